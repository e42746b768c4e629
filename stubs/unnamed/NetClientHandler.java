package unnamed;

/**
 * Stand-in for the engine's client connection to a game server. The game's server is not
 * rebuilt: in the single-player stand-in nothing is on the other end, so packets are dropped.
 */
public class NetClientHandler
{
	public void addToSendQueue(PacketType packet)
	{
	}
}
