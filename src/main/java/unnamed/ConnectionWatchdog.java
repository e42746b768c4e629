/*
 * Waits two seconds; if the connection is still running, interrupts its read thread and shuts it
 * down with "disconnect.closed".
 */
package unnamed;

class ConnectionWatchdog extends Thread
{
	final TcpConnection networkManager;

	ConnectionWatchdog(TcpConnection manager)
	{
		this.networkManager = manager;
	}

	
	public void run()
	{
		try
		{
			Thread.sleep(2000L);

			if(TcpConnection.isRunning(this.networkManager))
			{
				TcpConnection.getReadThread(this.networkManager).interrupt();
				this.networkManager.networkShutdown("disconnect.closed");
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
