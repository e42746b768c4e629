package unnamed;

import java.io.IOException;
import java.net.InetAddress;

/**
 * Stand-in for the engine's thread that takes connections to a game opened to the local network.
 * The game's server is not rebuilt here: it keeps its port and takes no connections.
 */
public class ServerListenThread extends Thread
{
	public final NetworkListenThread listenThread;
	public final int port;

	public ServerListenThread(NetworkListenThread listenThread, InetAddress address, int port) throws IOException
	{
		super("Listen thread");
		this.listenThread = listenThread;
		this.port = port;
	}

	public int getPort()
	{
		return port;
	}

	public void stopListening()
	{
	}

	/** Hands the connections taken since the last call to the server: none here. */
	public void processPendingConnections()
	{
	}
}
