package unnamed;

/**
 * Stand-in for the engine's server listen thread base: the server it takes connections for.
 * No connections are taken here.
 */
public class NetworkListenThread
{
	public final IntegratedServerType server;
	/** Set while the server is paused. */
	public boolean paused;

	public NetworkListenThread(IntegratedServerType server)
	{
		this.server = server;
	}

	public IntegratedServerType getServer()
	{
		return server;
	}

	/** Stops taking connections: there are none here. */
	public void stopServer()
	{
	}

	/** Runs the connections' work once a tick: there are none here. */
	public void stopWorkerThreads()
	{
	}

	/** Whether the server is paused (it ticks no more while it is). */
	public boolean isActive()
	{
		return paused;
	}
}
