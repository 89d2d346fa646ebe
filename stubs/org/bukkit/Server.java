// Stand-in for a Minecraft server and its scheduler, running the plug-in named in plugin.yml.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<?, ?> commands;
	private final JavaPlugin plugin;
	private Runnable task;
	private long ticks, due, period;

	public Server() throws Exception {
		Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<?, ?>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor()
				.newInstance();
		plugin.setServer(this);
		plugin.onEnable();
	}

	public Server getScheduler() {
		return this;
	}

	/**
	 * Keeps a single task, so a later call replaces the earlier one, and returns nothing, while
	 * Bukkit's scheduler runs every scheduled task and returns a task id.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		this.task = task;
		due = ticks + delay;
		this.period = period;
	}

	/**
	 * Ignores the plugin argument and drops the one task.
	 */
	public void cancelTasks(JavaPlugin plugin) {
		task = null;
	}

	/**
	 * Prints to standard output instead of sending to online players, and returns nothing where
	 * Bukkit returns the recipient count.
	 */
	public void broadcastMessage(String message) {
		System.out.println(message);
	}

	// Advances one tick, running the task when due
	public void tick() {
		if (++ticks >= due && task != null) {
			due += period;
			task.run();
		}
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Map<?, ?> command = (Map<?, ?>) commands.get(words[0]);
		if (command == null) {
			System.out.println("Unknown command: " + words[0]);
		} else if (!plugin.onCommand(sender, () -> words[0], words[0],
				Arrays.copyOfRange(words, 1, words.length))) {
			System.out.println(command.get("usage"));
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	// The console: 20 ticks a second, each line run with every permission until "stop"
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line = ""; !line.equals("stop"); Thread.sleep(50)) {
			if (console.ready() && !(line = console.readLine()).equals("stop")) {
				server.dispatch(permission -> true, line);
			}
			server.tick();
		}
		server.stop();
	}
}
