// Stand-in for the Bukkit API's command sender.
package org.bukkit.command;

/**
 * Only checks permissions, while Bukkit's CommandSender can also be sent messages.
 */
public interface CommandSender {

	boolean hasPermission(String name);
}
