// Stand-in for the Bukkit API's plug-in config: the values of config.yml, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values = new Yaml()
			.load(FileConfiguration.class.getResourceAsStream("/config.yml"));

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) {
		return new ArrayList<>((List<String>) values.getOrDefault(path, new ArrayList<>()));
	}

	public long getLong(String path, long def) {
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).longValue() : def;
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}
}
