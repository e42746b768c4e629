package unnamed;

/**
 * Stand-in for the game server's handler of one player's connection. The game's server is not
 * rebuilt here: what is sent to the player is dropped, and a location set for the player is
 * only put on the player.
 */
public class NetServerHandler extends NetHandler
{
	public final INetworkManager netManager;
	public final EntityPlayer playerEntity;
	public boolean connectionClosed;

	public NetServerHandler(INetworkManager netManager, EntityPlayer playerEntity)
	{
		this.netManager = netManager;
		this.playerEntity = playerEntity;
	}

	public void sendPacket(PacketType packet)
	{
	}

	public boolean isServerHandler()
	{
		return true;
	}

	public boolean isConnectionClosed()
	{
		return connectionClosed;
	}

	/**
	 * Nothing waits to be sent.
	 */
	public int packetSize()
	{
		return 0;
	}

	public void setPlayerLocation(double x, double y, double z, float yaw, float pitch)
	{
		playerEntity.setLocationAndAngles(x, y, z, yaw, pitch);
	}
}
