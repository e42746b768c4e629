/*
 * Keeps the client's copy of a server's game in step with that server. Once a tick, the
 * connection's processReadPackets passes each packet to one of the handle or visit methods, which
 * change worldClient, mc.thePlayer, the scoreboard or the open screen. Entities come in through
 * addEntity, which records their place in serverPositions, and later relative or absolute moves
 * are worked out from that record; handleDestroyEntity removes it. Nothing is sent once
 * disconnected is set, and that flag also stops leave from running twice unless the world is still
 * loaded.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the engine's client side of a connection to a game server (the integrated one over
 * a MemoryConnection, another one over a TcpConnection): it enters the world the server describes,
 * keeps its chunks, blocks and entities as the server tells, shows the chat, keeps the player's
 * windows, and sends what the player does. The connection is worked once a game tick.
 */
public class NetClientHandler extends NetHandler
{
	public final Minecraft mc;
	public final INetworkManager netManager;
	public WorldClient worldClient;
	public boolean disconnected;
	/** Set once the server has placed the player; the download screen then closes. */
	public boolean doneLoadingTerrain;
	/** Each entity's place as the server last said, in 1/32 of a block: moves are told from it. */
	public final Map<Integer, int[]> serverPositions = new HashMap<Integer, int[]>();
	/** The players on the server, with the time their connection takes, as the server lists them. */
	public final Map<String, Integer> playerInfoMap = new LinkedHashMap<String, Integer>();

	public NetClientHandler(Minecraft mc, INetworkManager netManager)
	{
		this.mc = mc;
		this.netManager = netManager;
		netManager.setNetHandler(this);
	}

	/** Joins over the socket. */
	public NetClientHandler(Minecraft mc, java.net.Socket socket) throws java.io.IOException
	{
		this.mc = mc;
		this.netManager = new TcpConnection(mc.getLogAgent(), socket, "Client", this);
	}

	public void addToSendQueue(PacketType packet)
	{
		if (!disconnected)
		{
			netManager.addToSendQueue(packet);
		}
	}

	public void processReadPackets()
	{
		if (!disconnected)
		{
			netManager.processReadPackets();
		}
		netManager.wakeThreads();
	}

	/** Leaves the server: the packet is its last word. */
	public void quitWithPacket(PacketType packet)
	{
		if (!disconnected)
		{
			netManager.addToSendQueue(packet);
			netManager.setClosed();
			disconnected = true;
		}
	}

	/**
	 * The server asks for sign-in: the player signs in for the server's id with the sign-in
	 * stand-in (by its session's name and password), and sends a new shared key and the token
	 * back, encrypted with the server's key; the connection enciphers from then on.
	 */
	public void handleServerAuthData(Packet253ServerAuthData packet)
	{
		Session session = mc.getSession();

		if (!NetLoginHandler.signIn("join", "user=" + NetLoginHandler.encode(session.username) + "&password=" + NetLoginHandler.encode(session.password) + "&serverId=" + packet.serverId))
		{
			netManager.networkShutdown("disconnect.loginFailedInfo", "Failed to sign in");
			return;
		}
		try
		{
			javax.crypto.KeyGenerator generator = javax.crypto.KeyGenerator.getInstance("AES");
			generator.init(128);
			addToSendQueue(new EncryptionResponsePacket(generator.generateKey(), packet.publicKey, packet.verifyToken));
		}
		catch (java.security.NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** The server moved the player into another dimension, or brought him back from death: its side starts that world. */
	public void handleRespawn(Packet9Respawn packet)
	{
		EntityClientPlayerMP player = mc.thePlayer;
		// The server's scoreboard is the same in every world: the new one keeps what was sent.
		Scoreboard scoreboard = worldClient.getScoreboard();
		// A new WorldClient is made on every respawn and the same player object is moved into it.
		// The engine's version makes a new world only when the dimension changes, and it spawns a
		// new player object.
		worldClient = new WorldClient(this, new WorldSettings(0L, packet.gameType, false, packet.terrainType), packet.respawnDimension, packet.difficulty);
		worldClient.scoreboard = scoreboard;
		serverPositions.clear();
		mc.loadWorld(worldClient);
		player.setWorld(worldClient);
		player.dimension = packet.respawnDimension;
		player.isDead = false;
		// Back from death: whole again.
		if (player.getHealth() <= 0.0F)
		{
			player.dropToGround();
		}
		worldClient.addEntityToWorld(player.entityId, player);
		doneLoadingTerrain = false;
		mc.displayGuiScreen(new GuiDownloadTerrain(this));
	}

	/** An explosion near the player: it shows (breaking its blocks) and pushes the player. */
	public void handleExplosion(Packet60Explosion packet)
	{
		Explosion explosion = new Explosion(worldClient, null, packet.explosionX, packet.explosionY, packet.explosionZ, packet.explosionSize);
		explosion.destroyBlocks = true;
		explosion.affectedBlocks = packet.chunkPositionRecords;
		explosion.doExplosionB(true);
		mc.thePlayer.motionX += packet.playerVelocityX;
		mc.thePlayer.motionY += packet.playerVelocityY;
		mc.thePlayer.motionZ += packet.playerVelocityZ;
	}

	/** The world as the server describes it, and the player in it. */
	public void handleLogin(PacketType packet)
	{
		BlockRecord login = (BlockRecord) packet;
		mc.playerController.netClientHandler = this;
		worldClient = new WorldClient(this, new WorldSettings(0L, login.variant, false, login.block), login.level, login.facing);
		worldClient.getWorldInfo().hardcore = login.active;
		mc.loadWorld(worldClient);
		EntityClientPlayerMP player = new EntityClientPlayerMP(worldClient, mc.getSession().username, this);
		player.entityId = login.id;
		player.dimension = login.level;
		login.variant.configurePlayerCapabilities(player.abilities);
		mc.thePlayer = player;
		mc.renderViewEntity = player;
		worldClient.addEntityToWorld(login.id, player);
		mc.displayGuiScreen(new GuiDownloadTerrain(this));
	}

	public void handleXYZPacket(PacketType packet)
	{
		PacketBlockPosition spawn = (PacketBlockPosition) packet;
		worldClient.getWorldInfo().setSpawnPosition(spawn.x, spawn.y, spawn.z);
	}

	/** The server puts the player (its feet) there; the player's side answers with its place. */
	public void handleFlying(PacketType packet)
	{
		PlayerPacket place = (PlayerPacket) packet;
		EntityClientPlayerMP player = mc.thePlayer;
		player.setLocationAndAngles(place.x, place.y + player.yOffset, place.z, place.yaw, place.pitch);
		player.motionX = player.motionY = player.motionZ = 0.0D;
		addToSendQueue(new PlayerPositionLookPacket(player.posX, player.boundingBox.minY, player.posZ, player.posY, player.rotationYaw, player.rotationPitch, place.onGround));

		if (!doneLoadingTerrain)
		{
			doneLoadingTerrain = true;
			mc.displayGuiScreen(null);
		}
	}

	/** A whole chunk (none: drop it) or changed parts of one. */
	public void handleMapChunk(PacketType packet)
	{
		Packet51MapChunk chunk = (Packet51MapChunk) packet;

		if (chunk.includeInitialize)
		{
			worldClient.doPreChunk(chunk.chunkX, chunk.chunkZ, chunk.yChMin != 0);

			if (chunk.yChMin == 0)
			{
				return;
			}
		}
		worldClient.getChunkFromChunkCoords(chunk.chunkX, chunk.chunkZ).readChunkData(chunk.getChunkData(), chunk.yChMin, chunk.yChMax, chunk.includeInitialize);
		worldClient.markBlockRangeForRenderUpdate(chunk.chunkX << 4, 0, chunk.chunkZ << 4, (chunk.chunkX << 4) + 15, 255, (chunk.chunkZ << 4) + 15);
	}

	public void handleBlockChange(PacketType packet)
	{
		PistonMovingPiece block = (PistonMovingPiece) packet;
		worldClient.setBlock(block.x, block.y, block.z, block.blockId, block.meta, 2);
	}

	public void visitString(PacketType packet)
	{
		String line = ChatComponent.fromJson(((Packet3Chat) packet).value).toFormattedString(true);

		if (mc.ingameGUI != null)
		{
			mc.ingameGUI.getChatGUI().printChatMessage(line);
		}
		else
		{
			mc.thePlayer.addChatMessage("[CHAT] " + line);
		}
	}

	public void visitIntPacket(PacketType packet)
	{
		addToSendQueue(new IntPacket(((IntPacket) packet).value));
	}

	public void handleUpdateHealth(PacketType packet)
	{
		Packet8UpdateHealth health = (Packet8UpdateHealth) packet;
		mc.thePlayer.setHealthValue(health.health);
		mc.thePlayer.foodStats.foodLevel = health.food;
		mc.thePlayer.foodStats.foodSaturationLevel = health.foodSaturationLevel;
		// A dead player sees the death screen.
		if (health.health <= 0.0F && !(mc.currentScreen instanceof GuiGameOver))
		{
			mc.displayGuiScreen(new GuiGameOver());
		}
	}

	public void handleExperience(Packet43Experience packet)
	{
		mc.thePlayer.experience = packet.experience;
		mc.thePlayer.experienceLevel = packet.experienceLevel;
		mc.thePlayer.experienceTotal = packet.experienceTotal;
	}

	public void handlePlayerAbilities(Packet202PlayerAbilities packet)
	{
		PlayerCapabilities abilities = mc.thePlayer.abilities;
		abilities.disableDamage = packet.capabilities.disableDamage;
		abilities.flying = packet.capabilities.flying;
		abilities.invulnerable = packet.capabilities.invulnerable;
		abilities.isCreativeMode = packet.capabilities.isCreativeMode;
		abilities.flySpeed = packet.capabilities.flySpeed;
		abilities.walkSpeed = packet.capabilities.walkSpeed;
	}

	/**
	 * Game events: 1 and 2 begin and end rain, 3 is a change of the player's game mode, 4 the
	 * end's credits (not shown here), after which the player asks to come back.
	 */
	public void handleWindowAction(PacketType packet)
	{
		Packet70GameEvent event = (Packet70GameEvent) packet;

		// Events other than 1 to 4 are ignored here. The engine's version also acts on other
		// events, such as the message that a bed is missing or blocked.
		if (event.slot == 1 || event.slot == 2)
		{
			mc.world.getWorldInfo().setRaining(event.slot == 1);
		}
		else if (event.slot == 3)
		{
			EnumGameType.getByID(event.value).configurePlayerCapabilities(mc.thePlayer.abilities);
		}
		else if (event.slot == 4)
		{
			addToSendQueue(new Packet205ClientCommand(1));
		}
	}

	public void handleNamedSetting(PacketType packet)
	{
		NamedSetting info = (NamedSetting) packet;

		if (info.flag)
		{
			playerInfoMap.put(info.name, Integer.valueOf(info.value));
		}
		else
		{
			playerInfoMap.remove(info.name);
		}
	}

	// The scoreboard: the server's objectives, scores, display slots and teams, kept in the world's.

	/** An objective added (0), removed (1) or given another display name (2). */
	public void handleSetObjective(PacketType packet)
	{
		NamedEntry entry = (NamedEntry) packet;
		Scoreboard scoreboard = worldClient.getScoreboard();

		if (entry.level == 0)
		{
			scoreboard.addObjective(entry.name, ScoreObjectiveCriteria.DUMMY).setValue(entry.value);
		}
		else if (scoreboard.getObjective(entry.name) != null)
		{
			if (entry.level == 1)
			{
				scoreboard.removeObjective(scoreboard.getObjective(entry.name));
			}
			else
			{
				scoreboard.getObjective(entry.name).setValue(entry.value);
			}
		}
	}

	/** A player's score in an objective (0), or the player's scores taken away (1). */
	public void handleObjective(PacketType packet)
	{
		PacketObjective score = (PacketObjective) packet;
		Scoreboard scoreboard = worldClient.getScoreboard();

		if (score.mode == 1)
		{
			scoreboard.removePlayer(score.name);
		}
		else if (scoreboard.getObjective(score.displayName) != null)
		{
			scoreboard.getOrCreateScore(score.name, scoreboard.getObjective(score.displayName)).scorePoints = score.score;
		}
	}

	/** The objective shown in a display slot, none for an empty name. */
	public void handleSetDisplayObjective(PacketType packet)
	{
		if (packet instanceof StringPacket)
		{
			StringPacket slot = (StringPacket) packet;
			worldClient.getScoreboard().setDisplayObjective(slot.id, slot.value.length() == 0 ? null : worldClient.getScoreboard().getObjective(slot.value));
		}
	}

	/** A team added (0), removed (1) or changed (2), or players joining (3) or leaving (4) it. */
	public void handleTeam(PacketType packet)
	{
		TeamPacket change = (TeamPacket) packet;
		Scoreboard scoreboard = worldClient.getScoreboard();
		Element team = change.mode == 0 ? scoreboard.addTeam(change.name) : scoreboard.getTeam(change.name);

		if (team == null)
		{
			return;
		}
		if (change.mode == 0 || change.mode == 2)
		{
			team.setPrefix(change.prefix);
			team.setSuffix(change.suffix);
			team.setDisplayName(change.nameTagVisibility);
			team.setFlags(change.flags);
		}
		for (Object player : change.players)
		{
			if (change.mode == 4)
			{
				scoreboard.removePlayerFromTeam((String) player, team);
			}
			else if (change.mode == 0 || change.mode == 3)
			{
				scoreboard.addPlayerToTeam((String) player, team);
			}
		}
		if (change.mode == 1)
		{
			scoreboard.removeTeam(team);
		}
	}

	// Entities: each arrives with its id, then moves by what the server sends.

	public void addEntity(int id, Entity entity, int x, int y, int z, int yaw, int pitch)
	{
		serverPositions.put(Integer.valueOf(id), new int[] {x, y, z});
		entity.setLocationAndAngles(x / 32.0D, y / 32.0D, z / 32.0D, yaw * 360 / 256.0F, pitch * 360 / 256.0F);
		worldClient.addEntityToWorld(id, entity);
	}

	public void handleNamedEntitySpawn(Packet20NamedEntitySpawn packet)
	{
		EntityOtherPlayerMP player = new EntityOtherPlayerMP(worldClient, packet.name);
		player.inventory.itemStacks[player.inventory.currentItem] = packet.currentItem == 0 ? null : new ItemStack(packet.currentItem, 1, 0);
		addEntity(packet.entityId, player, packet.xPosition, packet.yPosition, packet.zPosition, packet.rotation, packet.pitch);
	}

	public void handleMobSpawn(Packet24MobSpawn packet)
	{
		try
		{
			LivingEntity mob = (LivingEntity) Class.forName("unnamed." + packet.type).getConstructor(World.class).newInstance(worldClient);
			mob.rotationYawHead = packet.headYaw * 360 / 256.0F;
			mob.setVelocity(packet.velocityX / 8000.0D, packet.velocityY / 8000.0D, packet.velocityZ / 8000.0D);
			addEntity(packet.entityId, mob, packet.xPosition, packet.yPosition, packet.zPosition, packet.yaw, packet.pitch);
		}
		catch (ReflectiveOperationException e)
		{
			mc.getLogAgent().logWarning("Cannot make a " + packet.type + ": " + e);
		}
	}

	/** The things made by kind: boats, dropped items, minecarts, lit TNT, arrows, snowballs, eggs, thrown potions and falling blocks. */
	public void handleVehicleSpawn(PacketType packet)
	{
		Packet23VehicleSpawn spawn = (Packet23VehicleSpawn) packet;
		double x = spawn.x / 32.0D, y = spawn.y / 32.0D, z = spawn.z / 32.0D;
		Entity entity = null;

		// This stub makes an entity only for these kinds. The engine's version also makes
		// fireballs, ender pearls, item frames and fishing hooks from other kinds.
		switch (spawn.action)
		{
			case 1: entity = new BoatEntity(worldClient, x, y, z); break;
			case 2: entity = new EntityItem(worldClient); break;
			case 10: entity = EntityMinecart.create(worldClient, x, y, z, spawn.motionFlag); break;
			case 50: entity = new EntityTNTPrimed(worldClient, x, y, z, null); break;
			case 60: entity = new EntityArrow(worldClient, x, y, z); break;
			case 61: entity = new EntitySnowball(worldClient); break;
			case 62: entity = new EntityEgg(worldClient); break;
			case 73: entity = new EntityPotion(worldClient, x, y, z, spawn.motionFlag); break;
			case 66: entity = new EntityWitherSkull(worldClient, x, y, z, spawn.motionX, spawn.motionY, spawn.motionZ); break;
			case 70: entity = new EntityFallingSand(worldClient, x, y, z, spawn.motionFlag & 65535, spawn.motionFlag >> 16); break;
		}

		if (entity != null)
		{
			entity.setVelocity(spawn.motionX / 8000.0D, spawn.motionY / 8000.0D, spawn.motionZ / 8000.0D);
			addEntity(spawn.entityId, entity, spawn.x, spawn.y, spawn.z, spawn.yaw, spawn.pitch);
		}
	}

	public void handleEntityExpOrb(PacketType packet)
	{
		Packet26EntityExpOrb orb = (Packet26EntityExpOrb) packet;
		addEntity(orb.entityId, new ExperienceOrb(worldClient, orb.x / 32.0D, orb.y / 32.0D, orb.z / 32.0D, orb.yaw), orb.x, orb.y, orb.z, 0, 0);
	}

	public void handleEntityPainting(Packet25EntityPainting packet)
	{
		EntityPainting painting = new EntityPainting(worldClient, packet.xPosition, packet.yPosition, packet.zPosition, packet.direction);
		worldClient.addEntityToWorld(packet.entityId, painting);
	}

	/** The entity glides to its new place, given in 1/32 of a block, over three ticks. */
	public void moveEntity(int id, int dx, int dy, int dz, boolean relative, Float yaw, Float pitch)
	{
		Entity entity = worldClient.getEntityByID(id);
		int[] position = serverPositions.get(Integer.valueOf(id));

		if (entity == null || position == null)
		{
			return;
		}
		position[0] = relative ? position[0] + dx : dx;
		position[1] = relative ? position[1] + dy : dy;
		position[2] = relative ? position[2] + dz : dz;
		float newYaw = yaw == null ? entity.rotationYaw : yaw.floatValue() * 360 / 256.0F;
		float newPitch = pitch == null ? entity.rotationPitch : pitch.floatValue() * 360 / 256.0F;
		entity.setPositionAndRotationSafe(position[0] / 32.0D, position[1] / 32.0D + 0.015625D, position[2] / 32.0D, newYaw, newPitch, 3);
	}

	public void handleRelEntityMove(Packet31RelEntityMove packet)
	{
		moveEntity(packet.entityId, packet.xPosition, packet.yPosition, packet.zPosition, true, null, null);
	}

	public void handleEntityLook(Packet32EntityLook packet)
	{
		moveEntity(packet.entityId, 0, 0, 0, true, Float.valueOf(packet.yaw), Float.valueOf(packet.pitch));
	}

	public void handleRelEntityMoveLook(Packet33RelEntityMoveLook packet)
	{
		moveEntity(packet.entityId, packet.xPosition, packet.yPosition, packet.zPosition, true, Float.valueOf(packet.yaw), Float.valueOf(packet.pitch));
	}

	public void handleEntityTeleport(PacketType packet)
	{
		EntityPositionPacket place = (EntityPositionPacket) packet;
		moveEntity(place.entityId, place.fixedX, place.fixedY, place.fixedZ, false, Float.valueOf(place.yaw), Float.valueOf(place.pitch));
	}

	public void visitIntByte(PacketType packet)
	{
		IntByteTag head = (IntByteTag) packet;
		Entity entity = worldClient.getEntityByID(head.value);

		if (entity != null)
		{
			entity.setRotationYawHead(head.extra * 360 / 256.0F);
		}
	}

	public void handleEntityVelocity(PacketType packet)
	{
		PositionTag motion = (PositionTag) packet;
		Entity entity = worldClient.getEntityByID(motion.id);

		if (entity != null)
		{
			entity.setVelocity(motion.x / 8000.0D, motion.y / 8000.0D, motion.z / 8000.0D);
		}
	}

	/** An entity's watched data; the player's own comes back too, and he keeps his (his health comes with the health packet). */
	public void handleEntityMetadata(Packet40EntityMetadata packet)
	{
		Entity entity = worldClient.getEntityByID(packet.entityId);

		// This stub leaves out the player's own entity. The engine's version applies the watched
		// data to that entity as well.
		if (entity != null && entity != mc.thePlayer)
		{
			entity.getDataWatcher().updateWatchedObjectsFromList(packet.metadata);
		}
	}

	/** An entity's attributes the server sends: their base values and modifiers are set. */
	public void handleUpdateAttributes(Packet44UpdateAttributes packet)
	{
		Entity entity = worldClient.getEntityByID(packet.entityId);

		if (!(entity instanceof LivingEntity))
		{
			return;
		}

		for (Object each : packet.snapshots)
		{
			ScoreEntry snapshot = (ScoreEntry) each;
			AttributeInstance attribute = ((LivingEntity) entity).getAttributeMap().getAttributeInstanceByName(snapshot.getName());

			if (attribute != null)
			{
				attribute.setBaseValue(snapshot.getValue());
				attribute.modifiers.clear();

				for (Object modifier : snapshot.getItems())
				{
					attribute.applyModifier((AttributeModifier) modifier);
				}
			}
		}
	}

	public void handlePlayerInventory(Packet5PlayerInventory packet)
	{
		Entity entity = worldClient.getEntityByID(packet.entityID);

		if (entity != null)
		{
			entity.setEquipment(packet.slot, packet.itemSlot);
		}
	}

	public void handleEntityStatus(Packet38EntityStatus packet)
	{
		Entity entity = worldClient.getEntityByID(packet.entityId);

		// Status 1 is a swing of the arm, which the server's players send on.
		if (entity instanceof LivingEntity && packet.entityStatus == 1)
		{
			((LivingEntity) entity).startSwing();
		}
		else if (entity != null)
		{
			entity.setEntityState((byte) packet.entityStatus);
		}
	}

	public void handleDestroyEntity(Packet29DestroyEntity packet)
	{
		for (int id : packet.entityIds)
		{
			serverPositions.remove(Integer.valueOf(id));
			worldClient.removeEntityFromWorld(id);
		}
	}

	// The player's windows: 0 is its inventory, -1 the stack it holds.

	public void handleWindowItems(Packet104WindowItems packet)
	{
		ContainerMenu container = packet.windowId == 0 ? mc.thePlayer.defaultAbility : mc.thePlayer.currentAbility;

		if (container.counter == packet.windowId)
		{
			container.setStacks((ItemStack[]) packet.itemStacks.toArray(new ItemStack[0]));
		}
	}

	public void handleSetSlot(Packet103SetSlot packet)
	{
		EntityClientPlayerMP player = mc.thePlayer;

		if (packet.windowId == -1)
		{
			player.inventory.setHeld(packet.itemStack);
		}
		else if (packet.windowId == 0)
		{
			player.defaultAbility.setSlotStack(packet.itemSlot, packet.itemStack);
		}
		else if (packet.windowId == player.currentAbility.counter)
		{
			player.currentAbility.setSlotStack(packet.itemSlot, packet.itemStack);
		}
	}

	/**
	 * The server opened a window for the player: its side opens its own (where it has one for the
	 * kind: 0 a chest's, 1 the crafting table, at the player's place, 2 a furnace's, 3 and 10 a
	 * dispenser's, 5 a brewing stand's, 6 a merchant's trades, whose offers follow, 7 a beacon's, 8
	 * an anvil's, at the player's place, 9 a hopper's or hopper cart's, 11 a horse's inventory)
	 * over a container of its own, filled as the server sends the slots, under the same window id.
	 */
	public void handleOpenWindow(Packet100OpenWindow packet)
	{
		EntityClientPlayerMP player = mc.thePlayer;
		ContainerMenu before = player.currentAbility;

		switch (packet.inventoryType)
		{
			case 0:
				player.displayGUIChest(new Inventory(packet.windowTitle, packet.useProvidedWindowTitle, packet.slotsCount));
				break;
			case 1:
				player.displayGUIWorkbench(MathHelper.floorDouble(player.posX), MathHelper.floorDouble(player.posY), MathHelper.floorDouble(player.posZ));
				break;
			case 2:
				player.displayGUIFurnace(new TileEntityFurnace());
				break;
			case 3:
			case 10:
				player.displayGUIDispenser(new TileEntityDispenser());
				break;
			case 4:
				player.displayGUIEnchantment(MathHelper.floorDouble(player.posX), MathHelper.floorDouble(player.posY), MathHelper.floorDouble(player.posZ), null);
				break;
			case 5:
				player.displayGUIBrewingStand(new TileEntityBrewingStand());
				break;
			case 6:
				player.displayGUIMerchant(new PlayerTrader(player), packet.useProvidedWindowTitle ? packet.windowTitle : null);
				break;
			case 7:
				player.displayGUIBeacon(new TileEntityBeacon());
				break;
			case 8:
				player.displayGUIAnvil(MathHelper.floorDouble(player.posX), MathHelper.floorDouble(player.posY), MathHelper.floorDouble(player.posZ));
				break;
			case 9:
				// A hopper block's or a hopper cart's five slots.
				Hopper hopper = new Hopper();
				if (packet.useProvidedWindowTitle)
				{
					hopper.setCustomName(packet.windowTitle);
				}
				player.displayGUIHopper(hopper);
				break;
			case 11:
				Entity horse = worldClient.getEntityByID(packet.entityId);
				if (!(horse instanceof EntityHorse))
				{
					return;
				}
				player.displayGUIHorse((EntityHorse) horse, new Inventory(packet.windowTitle, packet.useProvidedWindowTitle, packet.slotsCount));
				break;
			default:
				return;
		}

		if (player.currentAbility != before)
		{
			player.currentAbility.counter = packet.windowId;
		}
	}

	/** A click the server did otherwise: its slots have come again, and the server is told so. */
	public void handleTransaction(Packet106Transaction packet)
	{
		if (!packet.accepted)
		{
			addToSendQueue(new Packet106Transaction(packet.windowId, packet.actionNumber, true));
		}
	}

	/** The offers of the merchant whose window is open ("MC|TrList": the window id, then the list). */
	public void handleCustomPayload(PacketType packet)
	{
		PayloadPacket payload = (PayloadPacket) packet;

		if ("MC|TrList".equals(payload.channel) && mc.currentScreen instanceof GuiMerchant)
		{
			try
			{
				java.io.DataInputStream input = new java.io.DataInputStream(new java.io.ByteArrayInputStream(payload.data));

				if (input.readInt() == mc.thePlayer.currentAbility.counter)
				{
					((PlayerTrader) ((GuiMerchant) mc.currentScreen).merchant).setOffers(RecipeList.read(input));
				}
			}
			catch (java.io.IOException e)
			{
				mc.getLogAgent().logWarning("Bad trade list: " + e);
			}
		}
	}

	/** The server closed the player's window. */
	public void visitByte(PacketType packet)
	{
		mc.thePlayer.currentAbility = mc.thePlayer.defaultAbility;

		if (mc.currentScreen instanceof GuiContainer)
		{
			mc.displayGuiScreen(null);
		}
	}

	public void handleUpdateProgressbar(PacketType packet)
	{
		PackedPosition bar = (PackedPosition) packet;

		if (mc.thePlayer.currentAbility.counter == bar.x)
		{
			mc.thePlayer.currentAbility.onDataChanged(bar.y, bar.z);
		}
	}

	// Block events, sounds and block breaking shown in the world.

	public void visitBlockEntity(PacketType packet)
	{
		BlockEntityTag event = (BlockEntityTag) packet;
		worldClient.addBlockEvent(event.x, event.y, event.z, event.blockId, event.meta, event.light);
	}

	public void handleSetPosition(PacketType packet)
	{
		PacketSetPosition effect = (PacketSetPosition) packet;
		worldClient.playAuxSFX(effect.id, effect.x, effect.y, effect.z, effect.data);
	}

	public void handleBlockDestroy(PacketType packet)
	{
		SlotPositionPacket progress = (SlotPositionPacket) packet;
		worldClient.sendBlockBreakProgress(progress.x, progress.y, progress.width, progress.height, progress.flags);
	}

	// Sleeping, riding and the time of day.

	/** A player lay down in a bed (17, kind 0): he lies there; the player of this side sees the Leave Bed screen. */
	public void handleEntityStatus(PacketType packet)
	{
		EntityStatusPacket sleep = (EntityStatusPacket) packet;
		Entity entity = worldClient.getEntityByID(sleep.entityId);

		if (sleep.typeId == 0 && entity instanceof EntityPlayer)
		{
			((EntityPlayer) entity).trySleep(sleep.x, sleep.y, sleep.z);

			if (entity == mc.thePlayer)
			{
				mc.displayGuiScreen(new GuiSleepMP());
			}
		}
	}

	/** Animation 3: the player gets up from his bed. */
	public void handleAnimation(Packet18Animation packet)
	{
		Entity entity = worldClient.getEntityByID(packet.entityId);

		if (packet.animate == 3 && entity instanceof EntityPlayer)
		{
			((EntityPlayer) entity).wakeUpPlayer(false, false, false);
		}
	}

	/** An entity gets on (kind 0) or off another (no other), or is leashed to one or let go (kind 1). */
	public void handleAttachEntity(Packet39AttachEntity packet)
	{
		Entity entity = worldClient.getEntityByID(packet.ridingEntityId);
		Entity other = worldClient.getEntityByID(packet.vehicleEntityId);

		if (entity == null)
		{
			return;
		}
		if (packet.attachState == 0)
		{
			entity.mountEntity(other);
		}
		else if (packet.attachState == 1 && entity instanceof AbstractMob)
		{
			if (other != null)
			{
				((AbstractMob) entity).setLeashHolder(other, false);
			}
			else
			{
				((AbstractMob) entity).dropLeash(false, false);
			}
		}
	}

	public void handleUpdateTime(Packet4UpdateTime packet)
	{
		worldClient.getWorldInfo().incrementTotalWorldTime(packet.worldAge);
		worldClient.getWorldInfo().setWorldTime(packet.time);
	}

	// What the server counts and tells of the player and the blocks around: statistics, effects, block entity data, completions, signs and maps.

	/** A stat the server counted for the player, of those his side does not count itself (deaths, kills, damage taken, ...). */
	public void handleStatistic(Packet200Statistic packet)
	{
		Stat stat = (Stat) StatList.oneShotStats.get(Integer.valueOf(packet.statisticId));

		if (EntityPlayerSP.serverStats.contains(stat))
		{
			mc.statFileWriter.increaseStat(stat, packet.amount);
		}
	}

	/** An effect on an entity begins or changes: its side has it as the server says, until told it is over. */
	public void handleEntityEffect(Packet41EntityEffect packet)
	{
		Entity entity = worldClient.getEntityByID(packet.entityId);

		if (entity instanceof LivingEntity)
		{
			PotionEffect effect = packet.effect;
			((LivingEntity) entity).removePotionEffect(effect.getPotionID());
			((LivingEntity) entity).addPotionEffect(new PotionEffect(effect.getPotionID(), effect.getDuration(), effect.getAmplifier(), effect.getIsAmbient()));
		}
	}

	public void handleRemoveEntityEffect(Packet42RemoveEntityEffect packet)
	{
		Entity entity = worldClient.getEntityByID(packet.entityId);

		if (entity instanceof LivingEntity)
		{
			((LivingEntity) entity).removePotionEffectAndNotify(packet.effect.getPotionID());
		}
	}

	/** The block entity at the place, made by its chunk for the block there where it has none yet (as in a chunk just sent). */
	public TileEntity tileEntityAt(int x, int y, int z)
	{
		return worldClient.blockExists(x, y, z) ? worldClient.getChunkFromBlockCoords(x, z).getTileEntity(x & 15, y, z & 15) : null;
	}

	/** A skull's kind, a spawner's mob, ...: the block entity there takes the data. */
	public void handleTileEntityData(Packet132TileEntityData packet)
	{
		TileEntity tile = tileEntityAt(packet.x, packet.y, packet.z);

		if (tile != null)
		{
			tile.readFromNBT(packet.payload);
		}
	}

	/** The completions of the text the chat screen asked about (none: an empty reply). */
	public void handleAutoComplete(Packet203AutoComplete packet)
	{
		if (mc.currentScreen instanceof ChatScreen)
		{
			((ChatScreen) mc.currentScreen).setCompletions(packet.text.split("\0"));
		}
	}

	/** The server asks the player to write the sign he placed: the sign editor opens on it. */
	public void handleTileEditorOpen(PacketType packet)
	{
		PositionPacket place = (PositionPacket) packet;
		TileEntity tile = tileEntityAt(place.x, place.y, place.z);

		if (tile instanceof TileEntitySign)
		{
			mc.thePlayer.displayGUIEditSign(tile);
		}
	}

	/** A sign's text, as the server keeps it. */
	public void handleUpdateSign(PacketType packet)
	{
		UpdateSignPacket text = (UpdateSignPacket) packet;
		TileEntity tile = tileEntityAt(text.x, text.y, text.z);

		if (tile instanceof TileEntitySign)
		{
			System.arraycopy(text.lines, 0, ((TileEntitySign) tile).signText, 0, 4);
		}
	}

	/** A map's colours (item id, map number), as the server filled them: the held map shows them. */
	public void handleMapData(PacketType packet)
	{
		DataPacket map = (DataPacket) packet;

		if (map.x == Item.filledMap.itemID)
		{
			byte[] colors = Item.filledMap.getMapData(new ItemStack(Item.filledMap, 1, map.y), worldClient).colors;
			System.arraycopy(map.data, 0, colors, 0, Math.min(map.data.length, colors.length));
		}
	}

	// Leaving.

	public void handleKickDisconnect(Packet255KickDisconnect packet)
	{
		netManager.networkShutdown("disconnect.kicked");
		leave("disconnect.disconnected", "disconnect.genericReason", packet.reason);
	}

	public void handleErrorMessage(String reason, Object[] reasonArgs)
	{
		leave("disconnect.lost", reason, reasonArgs);
	}

	/** The world is left and the reason shown, once; its back button leads to the title screen. */
	public void leave(String title, String message, Object... args)
	{
		if (!disconnected || worldClient != null && mc.world == worldClient)
		{
			disconnected = true;
			mc.getLogAgent().logInfo("Left the server: " + Translator.translate(message, args));
			mc.loadWorld(null);
			mc.displayGuiScreen(new MessageScreen(null, title, message, args));
		}
	}
}
