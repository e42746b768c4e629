package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

/**
 * Stand-in for the engine's thread that announces a game opened to the local network: every one
 * and a half seconds it sends the game's name and port to the local network's group address,
 * where the server list of another copy of the game hears it (ThreadLanServerFind). An
 * announcement is the game's name on the first line and its port on the second.
 */
public class ThreadLanServerPing extends Thread
{
	public static final String GROUP = "224.0.2.60";
	public static final int PORT = 4445;
	public final String motd;
	public final String address;

	public ThreadLanServerPing(String motd, String address)
	{
		super("LanServerPinger");
		this.motd = motd;
		this.address = address;
		setDaemon(true);
	}

	public void run()
	{
		// The name and port are joined by a newline, where the engine wraps them in
		// [MOTD]…[/MOTD][AD]…[/AD], so this stub's announcements and the engine's can't be read by
		// each other.
		byte[] data = (motd + "\n" + address).getBytes(java.nio.charset.StandardCharsets.UTF_8);

		try (MulticastSocket socket = new MulticastSocket())
		{
			while (!isInterrupted())
			{
				socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(GROUP), PORT));
				sleep(1500L);
			}
		}
		catch (IOException | InterruptedException e)
		{
		}
	}

	public static String getMotdFromPingResponse(String data)
	{
		int end = data.indexOf('\n');
		return end < 0 ? data : data.substring(0, end);
	}

	/**
	 * The port, or null where the announcement has none.
	 */
	public static String getAdFromPingResponse(String data)
	{
		int end = data.indexOf('\n');
		return end < 0 ? null : data.substring(end + 1);
	}
}
