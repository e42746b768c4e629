package unnamed;

/**
 * Stand-in for the engine's thread started when a socket connection shuts down: it wakes the
 * reading and writing threads, which then end as the connection no longer runs.
 */
class TcpMonitorThread extends Thread
{
	final TcpConnection connection;

	TcpMonitorThread(TcpConnection connection)
	{
		this.connection = connection;
	}

	public void run()
	{
		Thread reader = TcpConnection.getReadThread(connection);
		Thread writer = TcpConnection.getWriteThread(connection);

		if (reader != null)
		{
			reader.interrupt();
		}

		if (writer != null)
		{
			writer.interrupt();
		}
	}
}
