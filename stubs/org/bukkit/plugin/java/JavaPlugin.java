// Stand-in for the Bukkit API's plug-in base class.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private FileConfiguration config;
	private Server server;

	public FileConfiguration getConfig() {
		return config;
	}

	public Server getServer() {
		return server;
	}

	// Set by the server that loads the plug-in
	public void setServer(Server server) throws Exception {
		this.server = server;
		// Loads the config when the server is set, while Bukkit's getConfig loads it lazily on
		// first call.
		config = new FileConfiguration();
	}

	public void saveConfig() {
		try {
			config.save();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}
}
