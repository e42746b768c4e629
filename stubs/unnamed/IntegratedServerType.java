package unnamed;

/**
 * Stand-in for the engine's single-player server.
 */
public class IntegratedServerType extends MinecraftServer
{
	public final NetworkListenThread listenThread = new NetworkListenThread(this);
	/** The number of ticks the server has run. */
	public int tickCounter;

	public NetworkListenThread getServerListeningThread()
	{
		return listenThread;
	}

	public int getTickCounter()
	{
		return tickCounter;
	}
}
