package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the engine's server listen thread base: the server it takes connections for and
 * the connections of the players who joined, whose packets it has handled once a tick.
 */
public class NetworkListenThread
{
	public final MinecraftServer server;
	public final List connections = Collections.synchronizedList(new ArrayList());

	public NetworkListenThread(MinecraftServer server)
	{
		this.server = server;
	}

	public MinecraftServer getServer()
	{
		return server;
	}

	public void addPlayer(NetServerHandler handler)
	{
		connections.add(handler);
	}

	/** Sends every player away. */
	public void stopServer()
	{
		for (Object handler : new ArrayList(connections))
		{
			((NetServerHandler) handler).kickPlayer("Server closed");
		}
	}

	/** Runs the connections' work once a tick: their received packets are handled. */
	public void stopWorkerThreads()
	{
		for (Object object : new ArrayList(connections))
		{
			NetServerHandler handler = (NetServerHandler) object;

			if (handler.connectionClosed)
			{
				connections.remove(handler);
			}
			else
			{
				// An exception from a connection's tick leaves this loop, where the game's listen
				// thread kicks that player instead.
				handler.networkTick();
			}
		}
	}

	/** Whether the server is paused (it ticks no more while it is); the base never is. */
	public boolean isActive()
	{
		return false;
	}
}
