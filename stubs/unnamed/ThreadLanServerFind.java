package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the engine's thread of the server list that hears the games announced on the local
 * network (ThreadLanServerPing) and lists them, with the address they came from, in the
 * first-commit LAN server list.
 */
public class ThreadLanServerFind extends Thread
{
	public final ServerEntryList servers;
	public final MulticastSocket socket;
	public final InetAddress group;

	public ThreadLanServerFind(ServerEntryList servers) throws IOException
	{
		super("LanServerDetector");
		this.servers = servers;
		this.socket = new MulticastSocket(ThreadLanServerPing.PORT);
		this.group = InetAddress.getByName(ThreadLanServerPing.GROUP);
		socket.setSoTimeout(5000);
		socket.joinGroup(group);
		setDaemon(true);
	}

	public void run()
	{
		byte[] buffer = new byte[1024];

		while (!isInterrupted())
		{
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length);

			try
			{
				socket.receive(packet);
			}
			catch (SocketTimeoutException e)
			{
				continue;
			}
			catch (IOException e)
			{
				break;
			}
			servers.addOrUpdate(new String(packet.getData(), packet.getOffset(), packet.getLength(), StandardCharsets.UTF_8), packet.getAddress());
		}
		socket.close();
	}
}
