/*
 * Runs an IRC chat screen end to end against a `LocalIrcServer` bound to a free port. The screen
 * connects as "alice", and a bare `ChatClient` joins as bob. A line typed into the screen must
 * reach bob as a `ChatPacket`, and bob's reply must appear in `ClientMain.messages`. Stopping the
 * server must make the screen print that it lost the connection. Packets cross from bob's
 * connection thread to the test through a blocking queue, while the screen's output is polled with
 * short sleeps; the 60-second test timeout bounds every wait.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

public class IrcChatTest
{
	/**
	 * Connects to loopback and starts its connection thread inside the constructor, so it is live
	 * as soon as it exists. Every received packet is cast to `ChatPacket`, so any other packet
	 * type throws in the connection thread.
	 */
	static class ChatClient extends ConnectionThread
	{
		final BlockingQueue<ChatPacket> chat = new LinkedBlockingQueue<ChatPacket>();
		final CountDownLatch closed = new CountDownLatch(1);

		ChatClient(int port) throws Exception
		{
			super(new Socket("127.0.0.1", port));
			start();
		}

		public void onTick() {}

		public void onClose(int reason)
		{
			closed.countDown();
		}

		public void onPacketReceived(int id, NetPacket packet)
		{
			// Adding to an unbounded `LinkedBlockingQueue` never blocks the connection thread; the
			// test thread takes from it with a timed poll.
			chat.add((ChatPacket) packet);
		}
	}

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Scans the screen's buttons by id and throws `AssertionError` when none matches, so a missing
	 * button fails the test with its id rather than with a `NullPointerException`.
	 */
	private static GuiButton button(GuiScreen screen, int id)
	{
		for (Object button : screen.buttonList)
		{
			if (((GuiButton) button).id == id) return (GuiButton) button;
		}
		throw new AssertionError("no button " + id);
	}

	/**
	 * Matches by substring against every line printed so far, so an older line containing the text
	 * also counts.
	 */
	private static boolean printed(String text)
	{
		for (String line : ClientMain.messages)
		{
			if (line.contains(text)) return true;
		}
		return false;
	}

	@Test(timeout = 60000)
	public void ircScreenChatsWithAnotherClientAndSeesTheServerGo() throws Exception
	{
		// Port 0 lets the server take any free port, which is then read back through `getPort`.
		LocalIrcServer server = new LocalIrcServer(0);
		server.start();
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.session.username = "alice";
		ClientMain.init();
		// Points the screen at the test server; this goes after `init()` and before the screen
		// connects, because the screen reads the port when it connects.
		ClientMain.config.replace("irc-port", String.valueOf(server.getPort()));
		IrcScreen screen = new IrcScreen();
		mc.displayGuiScreen(screen);
		// Button 0 starts the screen's connection, which becomes the first of the two clients
		// counted below.
		screen.actionPerformed(button(screen, 0));
		ChatClient bob = new ChatClient(server.getPort());
		// Waits until both alice and bob are registered, so "hello" is not broadcast before bob
		// can receive it.
		while (server.getClientCount() < 2)
		{
			Thread.sleep(10L);
		}

		screen.inputField.setText("hello");
		screen.keyTyped('\r', Keyboard.KEY_RETURN);
		// Waits up to 10 seconds; a null here means nothing was relayed, and `assertNotNull`
		// reports that.
		ChatPacket line = bob.chat.poll(10, TimeUnit.SECONDS);
		assertNotNull(line);
		assertEquals("alice", line.sender);
		assertEquals("hello", line.text);

		bob.queuePacket(new ChatPacket("bob", "hi alice"));
		while (!printed("hi alice"))
		{
			Thread.sleep(10L);
		}

		// The server goes silent; the client's idle timeout (5000 loop passes) ends the connection.
		server.stop();
		while (!printed("lost the connection"))
		{
			Thread.sleep(50L);
		}
		// Closes bob's socket so his connection thread ends along with the test.
		bob.socket.close();
	}
}
