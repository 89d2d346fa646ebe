package me.solnezo.timedmessages;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.Test;

public class EasyTimedMessagesTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final CommandSender admin = permission -> true;

	{
		System.setOut(new PrintStream(out));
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
	public void broadcastsEveryFrequencyTicksUntilDisabled() throws Exception {
		Server server = new Server();
		server.dispatch(admin, "stm delmsg &aWelcome to the server!");
		server.dispatch(admin, "stm removemsg &eHave &cfun!");
		server.dispatch(admin, "stm addmsg &chello world");
		assertEquals("", run(server, 3999));
		assertEquals("\u00a7chello world\n", run(server, 1));
		server.stop();
		assertEquals("", run(server, 4000));
	}

	@Test
	public void deniedOrIncompleteCommandsChangeNothing() throws Exception {
		Server server = new Server();
		server.dispatch(admin, "stm delmsg");
		assertEquals("/stm addmsg|delmsg|removemsg <message>\n", run(server, 0));
		server.dispatch(permission -> false, "stm delmsg &aWelcome to the server!");
		server.dispatch(admin, "stm delmsg &eHave &cfun!");
		assertEquals("\u00a7aWelcome to the server!\n", run(server, 4000));
	}
}
