// Stand-in for the Bukkit API's plug-in config: config.yml as saved in the working folder
// (or the property "folder"), else the plug-in's own.
package org.bukkit.configuration.file;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private static final Path FILE = Paths.get(System.getProperty("folder", ""), "config.yml");

	private final Map<String, Object> values = new Yaml().load(Files.exists(FILE) ? Files.newInputStream(FILE)
			: getClass().getResourceAsStream("/config.yml"));

	public FileConfiguration() throws Exception {
	}

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) {
		// A missing path gives null here, while Bukkit gives an empty list.
		return (List<String>) values.get(path);
	}

	public long getLong(String path, long def) {
		return ((Number) values.getOrDefault(path, def)).longValue();
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	/**
	 * Writes to a fixed path, while Bukkit's save takes the target file.
	 */
	public void save() throws Exception {
		Files.write(FILE, Arrays.asList(new Yaml().dump(values)));
	}
}
