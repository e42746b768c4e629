package unnamed;

import java.net.SocketAddress;

/**
 * Stand-in for the engine's connection to one remote side, as the two connections of the first
 * commit (MemoryConnection inside the program, TcpConnection over a socket) both offer it.
 */
public interface INetworkManager
{
	void setNetHandler(NetHandler handler);

	void addToSendQueue(PacketType packet);

	void wakeThreads();

	/** Hands the packets received since the last call to the handler; once a tick. */
	void processReadPackets();

	SocketAddress getRemoteAddress();

	/** Stops the connection's work without a reason given to the handler. */
	void serverShutdown();

	/** The packets held back to be sent later. */
	int getDeferredPacketCount();

	/** Closes the connection; the handler is told the reason once the received packets are handled. */
	void networkShutdown(String reason, Object... args);

	/** No more packets are sent or handled. */
	void setClosed();
}
