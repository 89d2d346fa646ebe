/*
 * Broadcasts a random configured message to the server at a fixed tick interval, and lets
 * permitted senders add or remove messages with the stm command. On enable, the list and interval
 * are read from config before the repeating synchronous task is scheduled. The task and onCommand
 * share the MESSAGES list, so command edits reach later broadcasts and are saved back to the
 * config.
 */
package me.solnezo.timedmessages;

import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyTimedMessages extends JavaPlugin {

	private List<String> MESSAGES;
	private long FREQUENCY;

	/**
	 * init must run before schedule, which reads FREQUENCY when creating the task.
	 */
	@Override
	public void onEnable() {
		// Initiation on reload and first load
		init();

		// Scheduling repeating messages
		schedule();
	}

	@Override
	public void onDisable() {
		// Cancel all tasks
		this.getServer().getScheduler().cancelTasks(this);
	}

	private void init() {
		MESSAGES = this.getConfig().getStringList("Messages");
		// Ticks used as both delay and period; the default 4000 is 200 seconds at 20 ticks per
		// second.
		FREQUENCY = this.getConfig().getLong("Frequency", 4000);
	}

	private void schedule() {
		this.getServer().getScheduler() // Getting scheduler
				.scheduleSyncRepeatingTask(this, new Runnable() { // Running
																	// Synchronized
																	// Task
					// Broadcasts message
					@Override
					public void run() {
						Random r = new Random();
						// nextInt(0) would throw once every message has been deleted.
						if (MESSAGES.isEmpty()) {
							return;
						}
						int messageNo = r.nextInt(MESSAGES.size());
						String message = MESSAGES.get(messageNo);
						message = addColour(message);

						// Broadcasting Message
						getServer().broadcastMessage(message);
					}

				}, FREQUENCY, FREQUENCY);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] split) {
		// Requires a subcommand plus at least one word, so "/stm addmsg" alone returns false and
		// shows usage.
		boolean hasArgs = split.length > 1;
		if (!hasArgs) {
			return false;
		}

		if (cmd.getName().equalsIgnoreCase("stm")) {
			// Without the permission neither flag is set and the command silently returns true.
			boolean isAdd = (split[0].equalsIgnoreCase("addmsg") && sender
					.hasPermission("stm.addmsg"));
			boolean isDel = ((split[0].equalsIgnoreCase("delmsg") || split[0]
					.equalsIgnoreCase("removemsg")) && sender
					.hasPermission("stm.delmsg"));

			if (isAdd) {
				String messageToAdd = "";
				// "/stm addmsg &cHi there" stores "&cHi there"; colour codes are converted only at
				// broadcast.
				for (int i = 1; i < split.length; i++) {
					messageToAdd += (i > 1 ? " " : "") + split[i];
				}

				MESSAGES.add(messageToAdd);
				this.getConfig().set("Messages", MESSAGES);
				this.saveConfig();
				return true;
			} else if (isDel) {
				String messageToDel = "";
				for (int i = 1; i < split.length; i++) {
					messageToDel += (i > 1 ? " " : "") + split[i];
				}
				// Removes only an exact, case-sensitive match of the stored text; the config is
				// saved either way.
				if (MESSAGES.contains(messageToDel)) {
					MESSAGES.remove(messageToDel);
				}
				this.getConfig().set("Messages", MESSAGES);
				this.saveConfig();
				return true;
			}
			return true;
		}
		return false;
	}

	private String addColour(String text) {
		String coloured = text;
		// Only lowercase codes are converted, so "&C" stays literal.
		coloured = coloured.replaceAll("&0", ChatColor.BLACK + "");

		coloured = coloured.replaceAll("&1", ChatColor.DARK_BLUE + "");

		coloured = coloured.replaceAll("&2", ChatColor.DARK_GREEN + "");

		coloured = coloured.replaceAll("&3", ChatColor.DARK_AQUA + "");

		coloured = coloured.replaceAll("&4", ChatColor.DARK_RED + "");

		coloured = coloured.replaceAll("&5", ChatColor.DARK_PURPLE + "");

		coloured = coloured.replaceAll("&6", ChatColor.GOLD + "");

		coloured = coloured.replaceAll("&7", ChatColor.GRAY + "");

		coloured = coloured.replaceAll("&8", ChatColor.DARK_GRAY + "");

		coloured = coloured.replaceAll("&9", ChatColor.BLUE + "");

		coloured = coloured.replaceAll("&a", ChatColor.GREEN + "");

		coloured = coloured.replaceAll("&b", ChatColor.AQUA + "");

		coloured = coloured.replaceAll("&c", ChatColor.RED + "");

		coloured = coloured.replaceAll("&d", ChatColor.LIGHT_PURPLE + "");

		coloured = coloured.replaceAll("&e", ChatColor.YELLOW + "");

		coloured = coloured.replaceAll("&f", ChatColor.WHITE + "");

		return coloured;
	}

}
