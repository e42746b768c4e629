package unnamed;

/**
 * Stand-in for the engine's server player list; it also moves players and other entities from one
 * dimension's world to another.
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

	/**
	 * Puts the entity into the other world. Between the overworld and the nether its x and z are
	 * divided by 8 going in and multiplied by 8 coming out, and the other world's teleporter puts
	 * it at the nearest portal there, making one where there is none; into the end it goes to the
	 * end's entrance, onto a platform; out of the end, to the spawn point.
	 */
	public void transferEntityToWorld(Entity entity, int fromDimension, WorldServer from, WorldServer to)
	{
		int toDimension = to.provider.dimensionId;
		double scale = toDimension == -1 ? 0.125D : fromDimension == -1 ? 8.0D : 1.0D;
		entity.setWorld(to);
		entity.setLocationAndAngles(entity.posX * scale, entity.posY, entity.posZ * scale, entity.rotationYaw, entity.rotationPitch);
		ChunkCoordinates place = toDimension == 1 ? to.getEntrancePortalLocation() : fromDimension == 1 ? to.getSpawnPoint() : null;
		if (place != null)
		{
			int y = toDimension == 1 ? place.y : to.getTopSolidOrLiquidBlock(place.x, place.z);
			entity.setLocationAndAngles(place.x + 0.5D, y, place.z + 0.5D, entity.rotationYaw, entity.rotationPitch);
		}
		if (fromDimension != 1)
		{
			to.worldTeleporter.placeInPortal(entity, entity.posX, entity.posY, entity.posZ, entity.rotationYaw);
		}
	}

	/**
	 * Moves the player to the dimension's world: out of its own and, through
	 * transferEntityToWorld, into the other.
	 */
	public void sendPlayerAction(EntityPlayer player, int dimension)
	{
		int fromDimension = player.dimension;
		WorldServer from = mcServer.worldServerForDimension(fromDimension);
		WorldServer to = mcServer.worldServerForDimension(dimension);
		player.dimension = dimension;
		from.removeEntity(player);
		player.isDead = false;
		transferEntityToWorld(player, fromDimension, from, to);
		// The places above are where the feet go; a player's y is yOffset above them.
		player.setLocationAndAngles(player.posX, player.posY + player.yOffset, player.posZ, player.rotationYaw, player.rotationPitch);
		to.spawnEntityInWorld(player);
	}

	// What the player code asks of the player list; there are no other players to tell.

	public int getViewDistance()
	{
		return viewDistance;
	}

	public void sendChatMsg(ChatComponent message)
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
