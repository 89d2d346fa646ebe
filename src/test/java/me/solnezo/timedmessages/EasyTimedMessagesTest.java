/*
 * Runs the plug-in on the stub server: it dispatches stm commands, advances ticks and checks what
 * gets broadcast. Broadcasts go to standard output, and run collects and clears that output after
 * each batch of ticks, so each assertion sees only that batch.
 */
package me.solnezo.timedmessages;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.Test;

public class EasyTimedMessagesTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final CommandSender admin = permission -> true;

	{
		System.setOut(new PrintStream(out));
		// This must run before FileConfiguration first loads, because its path is fixed once in a
		// static field. Deleting the saved file makes every run start from the packaged config.
		System.setProperty("folder", "target");
		new File("target/config.yml").delete();
	}

	private String run(Server server, int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
		}
		String printed = out.toString();
		out.reset();
		return printed;
	}

	@Test
	public void broadcastsEveryFrequencyTicksWhatCommandsLeaveAndSave() throws Exception {
		Server server = new Server();
		server.dispatch(admin, "stm delmsg");
		assertEquals("/stm addmsg|delmsg|removemsg <message>\n", run(server, 0));
		server.dispatch(permission -> false, "stm delmsg &aWelcome to the server!");
		server.dispatch(admin, "stm delmsg &eHave &cfun!");
		assertEquals("", run(server, 3999));
		assertEquals("\u00a7aWelcome to the server!\n", run(server, 1));
		server.dispatch(admin, "stm removemsg &aWelcome to the server!");
		server.dispatch(admin, "stm addmsg &chello world");
		assertEquals("\u00a7chello world\n", run(server, 4000));
		server.stop();
		assertEquals("", run(server, 4000));
		// A fresh server still broadcasts the added message, which shows that the change was saved
		// to target/config.yml.
		assertEquals("\u00a7chello world\n", run(new Server(), 4000));
	}
}
