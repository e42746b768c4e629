package unnamed;

import java.net.SocketAddress;

/**
 * Stand-in for the engine's connection to one remote side: here only its address is asked.
 */
public interface INetworkManager
{
	SocketAddress getRemoteAddress();
}
