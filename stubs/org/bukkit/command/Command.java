// Stand-in for the Bukkit API's command.
package org.bukkit.command;

/**
 * Declares only getName, while Bukkit's Command is an abstract class.
 */
public interface Command {

	String getName();
}
