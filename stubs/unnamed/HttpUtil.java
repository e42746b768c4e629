package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * Stand-in for the engine's network helpers: only the choice of a free port for a game opened to
 * the local network, asked of this machine's loopback address.
 */
public class HttpUtil
{
	public static int getSuitableLanPort() throws IOException
	{
		ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());

		try
		{
			return socket.getLocalPort();
		}
		finally
		{
			socket.close();
		}
	}
}
