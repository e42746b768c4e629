package unnamed;

/**
 * Stand-in for the engine's reading thread of a socket connection: it reads packets for as long
 * as the connection runs.
 */
class TcpReaderThread extends Thread
{
	final TcpConnection connection;

	TcpReaderThread(TcpConnection connection, String name)
	{
		super(name);
		this.connection = connection;
	}

	public void run()
	{
		while (TcpConnection.isRunning(connection))
		{
			while (TcpConnection.readNetworkPacket(connection))
			{
			}

			try
			{
				sleep(2L);
			}
			catch (InterruptedException e)
			{
			}
		}
	}
}
