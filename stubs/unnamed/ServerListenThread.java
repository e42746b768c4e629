package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the engine's thread that takes the socket connections to a server: each new one
 * logs in through a NetLoginHandler, worked on the server's tick.
 */
public class ServerListenThread extends Thread
{
	public final NetworkListenThread listenThread;
	public final ServerSocket serverSocket;
	public final List pendingConnections = Collections.synchronizedList(new ArrayList());
	public int connectionCounter;

	/** A null address listens on every address of this machine. */
	public ServerListenThread(NetworkListenThread listenThread, InetAddress address, int port) throws IOException
	{
		super("Listen thread");
		this.listenThread = listenThread;
		this.serverSocket = new ServerSocket(port, 0, address);
		setDaemon(true);
	}

	public void run()
	{
		while (!serverSocket.isClosed())
		{
			try
			{
				Socket socket = serverSocket.accept();
				pendingConnections.add(new NetLoginHandler(listenThread.getServer(), socket, "Connection #" + connectionCounter++));
			}
			catch (IOException e)
			{
				if (!serverSocket.isClosed())
				{
					e.printStackTrace();
				}
			}
		}
	}

	public int getPort()
	{
		return serverSocket.getLocalPort();
	}

	public void stopListening()
	{
		try
		{
			serverSocket.close();
		}
		catch (IOException e)
		{
		}
	}

	/** Works on the connections still logging in; those done are let go. */
	public void processPendingConnections()
	{
		for (Object object : new ArrayList(pendingConnections))
		{
			NetLoginHandler handler = (NetLoginHandler) object;
			// In this stub an exception from one login ends the whole pass; the engine's thread
			// catches it, turns that connection away with an internal server error and goes on.
			handler.tryLogin();

			if (handler.finishedProcessing)
			{
				pendingConnections.remove(handler);
			}
		}
	}
}
