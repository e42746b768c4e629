package unnamed;

/**
 * Stand-in for the engine's server player list. An entity moved to another world is placed at
 * the same coordinates there.
 */
public class ServerConfigurationManager
{
	/** The server whose players these are; none is given to the game server's own list. */
	public final MinecraftServer mcServer;
	public int viewDistance = 10;

	public ServerConfigurationManager()
	{
		this(null);
	}

	public ServerConfigurationManager(MinecraftServer server)
	{
		this.mcServer = server;
	}

	public MinecraftServer getServerInstance()
	{
		return mcServer;
	}

	/**
	 * Players' data are not saved here.
	 */
	public void writePlayerData(ServerPlayer player)
	{
	}

	/**
	 * Why that user may not join, or null: anyone may.
	 */
	public String allowUserToConnect(java.net.SocketAddress address, String name)
	{
		return null;
	}

	/**
	 * The saved data of the player hosting the game: none here.
	 */
	public NBTTagCompound getHostPlayerData()
	{
		return null;
	}

	public void transferEntityToWorld(Entity entity, int fromDimension, WorldServer from, WorldServer to)
	{
		entity.setWorld(to);
	}

	// What the player code asks of the player list; there are no other players to tell.

	public int getViewDistance()
	{
		return viewDistance;
	}

	public void sendChatMsg(ChatComponent message)
	{
	}

	public void sendPlayerAction(EntityPlayer player, int dimension)
	{
	}

	/** The players on the server: none join here. */
	public final java.util.List playerEntityList = new java.util.ArrayList();

	public void sendPacketToAllPlayers(PacketType packet)
	{
		for (Object player : playerEntityList)
		{
			((ServerPlayer) player).connection.sendPacket(packet);
		}
	}

	/** The names made operators (by /op). */
	public final java.util.Set ops = new java.util.HashSet();

	public boolean isOp(String name)
	{
		return ops.contains(name);
	}

	public void addOp(String name)
	{
		ops.add(name);
	}

	/**
	 * Joins the player to the game over the connection; the players here join no network game,
	 * so nothing is done.
	 */
	public void initializeConnectionToPlayer(INetworkManager connection, ServerPlayer player)
	{
	}

	/**
	 * The player of that name, ignoring case, or null.
	 */
	public ServerPlayer getPlayerForUsername(String name)
	{
		for (Object player : playerEntityList)
		{
			if (((ServerPlayer) player).getCommandSenderName().equalsIgnoreCase(name))
			{
				return (ServerPlayer) player;
			}
		}
		return null;
	}
}
