package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class IrcChatTest
{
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
			chat.add((ChatPacket) packet);
		}
	}

	@Test(timeout = 40000)
	public void relaysChatAndClientSeesServerStop() throws Exception
	{
		LocalIrcServer server = new LocalIrcServer(0);
		server.start();
		ChatClient alice = new ChatClient(server.getPort());
		ChatClient bob = new ChatClient(server.getPort());

		while (server.getClientCount() < 2)
		{
			Thread.sleep(10L);
		}

		alice.queuePacket(new ChatPacket("alice", "hello"));
		ChatPacket line = bob.chat.poll(10, TimeUnit.SECONDS);
		assertNotNull(line);
		assertEquals("alice", line.sender);
		assertEquals("hello", line.text);

		// The server goes silent; the client's idle timeout (5000 loop passes) ends the connection.
		server.stop();
		assertTrue(bob.closed.await(30, TimeUnit.SECONDS));
		alice.socket.close();
	}
}
