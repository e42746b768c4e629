package unnamed;

/**
 * Stand-in for the engine's server player list: the players on the server, how one joins (made,
 * read from its saved data, joined to its connection and told the world and the scoreboard) and
 * leaves (saved), the operators, and packets and chat to everyone; it also moves players and
 * other entities from one dimension's world to another.
 */
public class ServerConfigurationManager
{
	/** The server whose players these are; none is given to the game server's own list. */
	public final MinecraftServer mcServer;
	public int viewDistance = 10;
	public int maxPlayers = 8;
	/** Where the players' data are kept; players are not saved without one. */
	public IPlayerFileData playerNBTManagerObj;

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

	public void writePlayerData(ServerPlayer player)
	{
		if (playerNBTManagerObj != null)
		{
			playerNBTManagerObj.writePlayerData(player);
		}
	}

	public void saveAllPlayerData()
	{
		for (Object player : playerEntityList)
		{
			writePlayerData((ServerPlayer) player);
		}
	}

	/**
	 * Why that user may not join, or null: anyone may while there is room.
	 */
	public String allowUserToConnect(java.net.SocketAddress address, String name)
	{
		// Only the player count is checked in this stub; the engine's list also turns away banned
		// names and addresses and, while its whitelist is on, names that are not on it.
		return playerEntityList.size() >= maxPlayers ? "The server is full!" : null;
	}

	/**
	 * The saved data of the player hosting the game: none here.
	 */
	public NBTTagCompound getHostPlayerData()
	{
		return null;
	}

	/**
	 * A player for the name, put where its saved data say (the host's in the level data; in the
	 * first world where it has none), and listed; one of that name already on the server is sent away.
	 */
	public ServerPlayer createPlayerForUser(String name)
	{
		ServerPlayer old = getPlayerForUsername(name);

		if (old != null)
		{
			old.connection.kickPlayer("You logged in from another location");
		}
		WorldServer world = mcServer.worldServerForDimension(0);
		ServerPlayer player = new ServerPlayer(mcServer, world, name, new ProgressTracker(world));
		NBTTagCompound hostData = world.getWorldInfo().getPlayerNBTTagCompound();

		if (name.equals(mcServer.getServerOwner()) && hostData != null)
		{
			player.loadEntity(hostData);
		}
		else if (playerNBTManagerObj != null)
		{
			playerNBTManagerObj.readPlayerData(player);
		}
		WorldServer saved = mcServer.worldServerForDimension(player.dimension);

		if (saved != null && saved != world)
		{
			player.setWorld(saved);
			player.interactionManager.setWorld(saved);
		}
		playerEntityList.add(player);
		return player;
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
	 * transferEntityToWorld, into the other; a player on a connection is told so.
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

		// In this stub the inventory and the active potion effects are not sent again after the
		// move, unlike the engine's list, which sends both to the moved player.
		if (player instanceof ServerPlayer && ((ServerPlayer) player).connection != null)
		{
			// The player's side starts the other world, is sent its chunks and its place there.
			ServerPlayer moved = (ServerPlayer) player;
			moved.interactionManager.setWorld(to);
			moved.connection.sendPacket(new Packet9Respawn(dimension, to.difficulty, to.getWorldInfo().getTerrainType(), moved.interactionManager.getState(), to.getHeight()));
			// The overworld's rain goes on there.
			if (dimension == 0 && to.getWorldInfo().isRaining())
			{
				moved.connection.sendPacket(new Packet70GameEvent(1, 0));
			}
			moved.connection.sendPacket(new Packet4UpdateTime(to.getTotalWorldTime(), to.getWorldTime()));
			to.getPlayerManager().addPlayer(moved);
			moved.connection.setPlayerLocation(moved.posX, moved.posY, moved.posZ, moved.rotationYaw, moved.rotationPitch);
			moved.sendPlayerAbilities();
		}
	}

	/**
	 * A dead player comes back in the overworld as a new player on the same connection, who takes
	 * over from him (ServerPlayer.clonePlayer: his ender chest; his inventory and experience under
	 * keepInventory) with his id, game mode and bed, in the world, its trackers and the list: at
	 * his bed where it still stands (EntityPlayer.getBedSpawnLocation), else where the new player
	 * is put, by the world's spawn.
	 */
	public void respawnPlayer(ServerPlayer old)
	{
		WorldServer to = mcServer.worldServerForDimension(0);
		ChunkCoordinates bed = old.getSpawnPoint() == null ? null : EntityPlayer.getBedSpawnLocation(to, old.getSpawnPoint(), old.isSpawnForced());
		old.getServerController().removeEntity(old);
		playerEntityList.remove(old);
		ServerPlayer player = new ServerPlayer(mcServer, to, old.getCommandSenderName(), new ProgressTracker(to));
		player.connection = old.connection;
		player.connection.playerEntity = player;
		player.clonePlayer(old, false);
		player.entityId = old.entityId;
		player.setSpawnPoint(old.getSpawnPoint(), old.isSpawnForced());
		player.interactionManager.setState(old.interactionManager.getState());
		// When the bed is gone this stub says nothing to the player, and it does not raise him out
		// of blocks he would stand in; the engine's list sends a game event telling him his bed
		// was missing or obstructed.
		if (bed != null)
		{
			player.setLocationAndAngles(bed.x + 0.5D, bed.y, bed.z + 0.5D, 0.0F, 0.0F);
		}
		player.connection.sendPacket(new Packet9Respawn(0, to.difficulty, to.getWorldInfo().getTerrainType(), player.interactionManager.getState(), to.getHeight()));
		if (to.getWorldInfo().isRaining())
		{
			player.connection.sendPacket(new Packet70GameEvent(1, 0));
		}
		player.connection.sendPacket(new Packet4UpdateTime(to.getTotalWorldTime(), to.getWorldTime()));
		to.spawnEntityInWorld(player);
		to.getPlayerManager().addPlayer(player);
		playerEntityList.add(player);
		player.addOpenContainerListener();
		player.connection.setPlayerLocation(player.posX, player.posY, player.posZ, player.rotationYaw, player.rotationPitch);
		player.sendPlayerAbilities();
	}

	public int getViewDistance()
	{
		return viewDistance;
	}

	public int getMaxPlayers()
	{
		return maxPlayers;
	}

	public void sendChatMsg(ChatComponent message)
	{
		sendPacketToAllPlayers(new Packet3Chat(message));
	}

	/** The players on the server. */
	public final java.util.List playerEntityList = new java.util.ArrayList();

	/** Each player joined to a connection gets the packet. */
	public void sendPacketToAllPlayers(PacketType packet)
	{
		for (Object player : playerEntityList)
		{
			if (((ServerPlayer) player).connection != null)
			{
				((ServerPlayer) player).connection.sendPacket(packet);
			}
		}
	}

	/** The players in the dimension within range of the place, but the one given, get the packet. */
	public void sendToAllNearExcept(EntityPlayer except, double x, double y, double z, double range, int dimension, PacketType packet)
	{
		for (Object object : playerEntityList)
		{
			ServerPlayer player = (ServerPlayer) object;

			if (player != except && player.dimension == dimension && player.connection != null && player.getDistanceSqToPos(x, y, z) < range * range)
			{
				player.connection.sendPacket(packet);
			}
		}
	}

	/** The names made operators (by /op). */
	public final java.util.Set ops = new java.util.HashSet();

	/**
	 * Names are kept as given and in memory only, so the lookup is case-sensitive; the engine's
	 * list lowercases the names before it stores or checks them and saves them to a file.
	 */
	public boolean isOp(String name)
	{
		return ops.contains(name);
	}

	public void addOp(String name)
	{
		ops.add(name);
	}

	/**
	 * Joins the listed player to the game over the connection: its side is told the world, the
	 * spawn, its abilities, its place and its inventory, the player enters the world and everyone
	 * learns that it joined.
	 */
	public void initializeConnectionToPlayer(INetworkManager connection, ServerPlayer player)
	{
		WorldServer world = player.getServerController();
		WorldInfo info = world.getWorldInfo();
		NetServerHandler handler = new NetServerHandler(connection, player);
		handler.sendPacket(new BlockRecord(player.entityId, info.getTerrainType(), player.interactionManager.getState() == EnumGameType.NOT_SET ? info.getGameType() : player.interactionManager.getState(), info.isHardcoreModeEnabled(), world.provider.dimensionId, world.difficulty, world.getHeight(), getMaxPlayers()));
		player.interactionManager.initState(info.getGameType());
		ChunkCoordinates spawn = world.getSpawnPoint();
		handler.sendPacket(new PacketBlockPosition(spawn.x, spawn.y, spawn.z));
		if (info.isRaining())
		{
			handler.sendPacket(new Packet70GameEvent(1, 0));
		}
		handler.sendPacket(new Packet4UpdateTime(world.getTotalWorldTime(), world.getWorldTime()));
		mcServer.getLogAgent().logInfo(player.getCommandSenderName() + "[" + connection.getRemoteAddress() + "] logged in with entity id " + player.entityId + " at (" + player.posX + ", " + player.posY + ", " + player.posZ + ")");
		sendChatMsg(ChatComponent.ofText(player.getCommandSenderName() + " joined the game").setColor(EnumChatFormatting.YELLOW));
		sendPacketToAllPlayers(new NamedSetting(player.getCommandSenderName(), true, 0));
		for (Object other : playerEntityList)
		{
			handler.sendPacket(new NamedSetting(((ServerPlayer) other).getCommandSenderName(), true, ((ServerPlayer) other).connection.latency));
		}
		world.spawnEntityInWorld(player);
		world.getPlayerManager().addPlayer(player);
		handler.setPlayerLocation(player.posX, player.posY, player.posZ, player.rotationYaw, player.rotationPitch);
		mcServer.getServerListeningThread().addPlayer(handler);
		player.addOpenContainerListener();

		if (world.getScoreboard() instanceof SyncGroup)
		{
			sendScoreboard((SyncGroup) world.getScoreboard(), player);
		}
	}

	/** The player is sent the server's teams, and the objectives shown in a display slot with their scores. */
	public void sendScoreboard(SyncGroup scoreboard, ServerPlayer player)
	{
		for (Object team : scoreboard.getTeams())
		{
			player.connection.sendPacket(new TeamPacket((Element) team, 0));
		}
		java.util.Set sent = new java.util.HashSet();

		for (int slot = 0; slot < 3; ++slot)
		{
			ScoreObjective objective = scoreboard.getDisplayObjective(slot);

			if (objective != null && sent.add(objective))
			{
				for (Object packet : scoreboard.collectAddUpdates(objective))
				{
					player.connection.sendPacket((PacketType) packet);
				}
			}
		}
	}

	/** The player leaves: what rides him gets off and he wakes (ServerPlayer.updateRidingState); he is saved and taken out of his world and the list. */
	public void playerLoggedOut(ServerPlayer player)
	{
		player.updateRidingState();
		writePlayerData(player);
		WorldServer world = player.getServerController();
		// In this stub the player is not taken off the world's player manager, unlike the engine's
		// list, which removes him there too and so stops sending him chunks.
		world.removeEntity(player);
		playerEntityList.remove(player);
		sendPacketToAllPlayers(new NamedSetting(player.getCommandSenderName(), false, 9999));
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
