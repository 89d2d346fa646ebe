// Stand-in for the Bukkit API's command, named as in plugin.yml.
package org.bukkit.command;

public interface Command {

	String getName();
}
