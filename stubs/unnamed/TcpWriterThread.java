package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Stand-in for the engine's writing thread of a socket connection: for as long as the connection
 * runs it sends the queued packets and flushes what it sent.
 */
class TcpWriterThread extends Thread
{
	final TcpConnection connection;

	TcpWriterThread(TcpConnection connection, String name)
	{
		super(name);
		this.connection = connection;
	}

	public void run()
	{
		while (TcpConnection.isRunning(connection))
		{
			boolean written = false;

			while (TcpConnection.accessWritePackets(connection))
			{
				written = true;
			}

			try
			{
				DataOutputStream output = TcpConnection.getOutputStream(connection);

				if (written && output != null)
				{
					output.flush();
				}
			}
			catch (IOException e)
			{
				if (!TcpConnection.isDisconnecting(connection))
				{
					TcpConnection.onNetworkError(connection, e);
				}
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
