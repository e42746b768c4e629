/*
 * Works each packet from one player's side into acts on that player, but takes what the side sends
 * as it comes: unlike the game's own server handler, this stub makes no checks of reach, speed or
 * chat, and never kicks a player for failing one.
 */
package unnamed;

/**
 * Stand-in for the game server's handler of one player's connection: what the player is sent goes
 * into the connection, and what the player's side sends (moves, chat, window clicks, leaving) acts
 * on the player in the server's world. The connection is worked once a server tick, and a
 * keep-alive goes out every second.
 */
public class NetServerHandler extends NetHandler
{
	public final INetworkManager netManager;
	/** The player on this connection; a new one after a respawn. */
	public EntityPlayer playerEntity;
	public boolean connectionClosed;
	public int ticks;
	public int keepAliveId;
	public long keepAliveTime;
	/** How long the last keep-alive took to come back, in milliseconds. */
	public int latency;
	/**
	 * Cleared when the server puts the player somewhere: moves its side sent before it got there
	 * are not taken until it answers with that place.
	 */
	public boolean hasMoved = true;
	public double lastPosX;
	public double lastPosY;
	public double lastPosZ;

	public NetServerHandler(INetworkManager netManager, EntityPlayer playerEntity)
	{
		this.netManager = netManager;
		this.playerEntity = playerEntity;

		if (netManager != null)
		{
			netManager.setNetHandler(this);
		}
		if (playerEntity instanceof ServerPlayer)
		{
			((ServerPlayer) playerEntity).connection = this;
		}
	}

	public ServerPlayer getPlayer()
	{
		return (ServerPlayer) playerEntity;
	}

	public void networkTick()
	{
		if (++ticks % 20 == 0)
		{
			keepAliveId = (int) System.nanoTime();
			keepAliveTime = System.currentTimeMillis();
			sendPacket(new IntPacket(keepAliveId));
		}
		netManager.processReadPackets();
	}

	/** Queues the packet; a packet that fails is reported with its class. */
	public void sendPacket(PacketType packet)
	{
		try
		{
			netManager.addToSendQueue(packet);
		}
		catch (Throwable error)
		{
			CrashReport report = CrashReport.makeCrashReport(error, "Sending packet");
			report.makeCategory("Packet being sent").addDetail("Packet class", new CallablePacketClass(this, packet));
			throw new ReportedException(report);
		}
	}

	/** Sends the player away with the reason, and lets it leave the game. */
	public void kickPlayer(String reason)
	{
		if (!connectionClosed)
		{
			sendPacket(new Packet255KickDisconnect(reason));
			netManager.setClosed();
			playerLeft(reason);
		}
	}

	public void playerLeft(String reason)
	{
		ServerPlayer player = getPlayer();
		player.server.getLogAgent().logInfo(player.getCommandSenderName() + " lost connection: " + reason);
		player.server.getConfigurationManager().sendChatMsg(ChatComponent.ofText(player.getCommandSenderName() + " left the game").setColor(EnumChatFormatting.YELLOW));
		player.server.getConfigurationManager().playerLoggedOut(player);
		connectionClosed = true;
	}

	public void handleKickDisconnect(Packet255KickDisconnect packet)
	{
		netManager.networkShutdown("disconnect.quitting");
		playerLeft(packet.reason);
	}

	public void handleErrorMessage(String reason, Object[] reasonArgs)
	{
		if (!connectionClosed)
		{
			playerLeft(reason);
		}
	}

	public void visitIntPacket(PacketType packet)
	{
		if (((IntPacket) packet).value == keepAliveId)
		{
			latency = (int) (System.currentTimeMillis() - keepAliveTime);
		}
	}

	/**
	 * The player's place (its feet) and turn as its side moved it, or only whether it stands: the
	 * player ticks, then is put there, and falls as far as it came down.
	 */
	public void handleFlying(PacketType packet)
	{
		PlayerPacket move = (PlayerPacket) packet;
		ServerPlayer player = getPlayer();

		if (!hasMoved && move.isMoving && move.x == lastPosX && Math.abs(move.y - lastPosY) < 0.1D && move.z == lastPosZ)
		{
			hasMoved = true;
		}
		if (!hasMoved)
		{
			return;
		}
		double x = player.posX, y = player.posY, z = player.posZ;
		float yaw = player.rotationYaw, pitch = player.rotationPitch;
		player.tick();

		if (!hasMoved)
		{
			// The tick put the player somewhere else (through a portal).
			return;
		}
		if (move.isMoving)
		{
			// The sent place is taken as is, where the game's server checks how far the player
			// moved and sends it back, or kicks it, on too large a move.
			player.setLocationAndAngles(move.x, move.y, move.z, move.yaw, move.pitch);
		}
		else
		{
			player.setLocationAndAngles(x, y, z, yaw, pitch);
		}
		player.onGround = move.onGround;
		player.updateFallStateSuper(player.posY - y, move.onGround);
		player.getServerController().getPlayerManager().updateMountedMovingPlayer(player);
	}

	/** A chat line goes to everyone, a line starting with "/" runs as a server command. */
	public void visitString(PacketType packet)
	{
		ServerPlayer player = getPlayer();
		String line = ((Packet3Chat) packet).value.trim();

		// No check here of length or characters, where the game's server kicks a player for a line
		// over 100 characters or with characters not allowed.
		if (line.startsWith("/"))
		{
			player.server.getLogAgent().logInfo(player.getCommandSenderName() + " issued server command: " + line);
			player.server.getCommandManager().executeCommand(player, line.substring(1));
		}
		else
		{
			ChatComponent message = ChatComponent.ofText("<" + player.getCommandSenderName() + "> " + line);
			player.server.getLogAgent().logInfo(message.toString());
			player.server.getConfigurationManager().sendChatMsg(message);
		}
	}

	/**
	 * A click in the open window, as the player's side did it: done again here; where the result
	 * differs from the side's, it is told so and gets the window's slots again, and its clicks are
	 * not taken until it answers that it has them.
	 */
	public void visitSetSlotPacket(PacketType packet)
	{
		SetSlotPacket click = (SetSlotPacket) packet;
		ServerPlayer player = getPlayer();
		ContainerMenu container = player.currentAbility;

		if (container.counter == click.windowId && container.isEnabledFor(player))
		{
			ItemStack result = container.handleClick(click.slot, click.index, click.count, player);

			if (ItemStack.areItemStacksEqual(click.item, result))
			{
				player.suppressSlotUpdates = true;
				container.refreshOutputs();
				player.suppressSlotUpdates = false;
			}
			else
			{
				sendPacket(new Packet106Transaction(click.windowId, click.damage, false));
				container.setEnabledFor(player, false);
				player.sendContainerAndContents(container);
			}
		}
	}

	/** The player's side has the window's slots again: its clicks are taken again. */
	public void handleTransaction(Packet106Transaction packet)
	{
		ServerPlayer player = getPlayer();

		if (player.currentAbility.counter == packet.windowId && packet.accepted)
		{
			player.currentAbility.setEnabledFor(player, true);
		}
	}

	/** The player swung his arm (1): the players who see him see it. */
	public void handleAnimation(Packet18Animation packet)
	{
		if (packet.animate == 1)
		{
			getPlayer().startSwing();
		}
	}

	/** The player starts (1) or stops (2) sneaking: the players who see him see it; 3 he gets up from his bed; 7 opens the ridden horse's inventory. */
	public void handleEntityAction(Packet19EntityAction packet)
	{
		if (packet.action == 1 || packet.action == 2)
		{
			getPlayer().setSneaking(packet.action == 1);
		}
		else if (packet.action == 3)
		{
			getPlayer().wakeUpPlayer(false, true, true);
		}
		else if (packet.action == 7 && getPlayer().ridingEntity instanceof EntityHorse)
		{
			((EntityHorse) getPlayer().ridingEntity).openGUI(getPlayer());
		}
	}

	/** A riding player steers his mount (ServerPlayer.setPlayerInput). */
	public void handlePlayerInput(Packet27PlayerInput packet)
	{
		getPlayer().setPlayerInput(packet.strafe, packet.forward, packet.jump, packet.sneak);
	}

	public void handleBlockItemSwitch(Packet16BlockItemSwitch packet)
	{
		if (packet.id >= 0 && packet.id < 9)
		{
			getPlayer().inventory.currentItem = packet.id;
		}
	}

	/**
	 * The player's digging goes to his ProgressTracker: he starts hitting a block (0), lets go of
	 * it (1) or broke it (2; the server tells what is there now); 3 drops the held stack, 4 one of
	 * it; 5 stops using the held item.
	 */
	public void handleBlockDig(Packet14BlockDig packet)
	{
		ServerPlayer player = getPlayer();

		if (packet.status == 0)
		{
			// Unlike the game's server, nothing here checks how far the block is from the player
			// or whether it lies in spawn protection.
			player.interactionManager.start(packet.xPosition, packet.yPosition, packet.zPosition, packet.face);
		}
		else if (packet.status == 1)
		{
			player.interactionManager.stop(packet.xPosition, packet.yPosition, packet.zPosition);
		}
		else if (packet.status == 2)
		{
			player.interactionManager.tryStop(packet.xPosition, packet.yPosition, packet.zPosition);
			sendPacket(new PistonMovingPiece(packet.xPosition, packet.yPosition, packet.zPosition, player.world));
		}
		else if (packet.status == 3 || packet.status == 4)
		{
			player.dropOneItem(packet.status == 3);
		}
		else if (packet.status == 5)
		{
			player.stopUsingItem();
		}
	}

	/**
	 * The player used the block (or the item it holds against it; a stack used up leaves its
	 * slot); the blocks there are sent back. Direction 255 uses the held item in the air.
	 */
	public void handlePlace(Packet15Place packet)
	{
		ServerPlayer player = getPlayer();

		if (packet.direction == 255)
		{
			if (player.inventory.getCurrentItem() != null)
			{
				player.interactionManager.relink(player, player.world, player.inventory.getCurrentItem());
			}
			return;
		}
		player.interactionManager.tryPropagate(player, player.world, player.inventory.getCurrentItem(), packet.xPosition, packet.yPosition, packet.zPosition, packet.direction, packet.xOffset, packet.yOffset, packet.zOffset);
		if (player.inventory.getCurrentItem() != null && player.inventory.getCurrentItem().stackSize == 0)
		{
			player.destroyCurrentItem();
		}
		// Only the clicked block is sent back, where the game's server also sends the block beside
		// it on the clicked face.
		sendPacket(new PistonMovingPiece(packet.xPosition, packet.yPosition, packet.zPosition, player.world));
	}

	/** The player hit (left button) or used an entity of its world. */
	public void handleUseEntity(Packet7UseEntity packet)
	{
		ServerPlayer player = getPlayer();

		for (Object each : new java.util.ArrayList(player.world.loadedEntityList))
		{
			Entity target = (Entity) each;

			// Any entity of the world is reached however far, where the game's server refuses one
			// beyond a reach that is shorter when the player cannot see it.
			if (target.entityId == packet.targetEntity && target != player && packet.isLeftClick == 1)
			{
				player.attackTargetEntity(target);
			}
			else if (target.entityId == packet.targetEntity && target != player)
			{
				player.tryAttackEntity(target);
			}
		}
	}

	/** The player comes back from death, or from the end's credits: into the overworld, at the spawn point. */
	public void handleClientCommand(Packet205ClientCommand packet)
	{
		ServerPlayer player = getPlayer();

		if (packet.forceRespawn == 1 && player.getHealth() <= 0.0F)
		{
			player.server.getConfigurationManager().respawnPlayer(player);
		}
		else if (packet.forceRespawn == 1 && player.dimension == 1)
		{
			player.server.getConfigurationManager().sendPlayerAction(player, 0);
		}
	}

	/** The player picked an offer of the enchantment table whose window is open. */
	public void handleEnchantItem(Packet108EnchantItem packet)
	{
		ServerPlayer player = getPlayer();

		if (player.currentAbility.counter == packet.windowId && player.currentAbility.isEnabledFor(player))
		{
			player.currentAbility.enchantItem(player, packet.enchantment);
		}
	}

	/** A player in creative mode set a slot of his inventory window. */
	public void handleCreativeSetSlot(Packet107CreativeSetSlot packet)
	{
		ServerPlayer player = getPlayer();

		if (player.abilities.isCreativeMode && packet.slot >= 0 && packet.slot < player.defaultAbility.slots.size())
		{
			// The stack goes in unchecked, where the game's server first checks its item, damage
			// and size.
			player.defaultAbility.getSlot(packet.slot).putStack(packet.itemStack);
		}
	}

	/** The text the player wrote on the sign he placed (four lines of at most 15 characters): the sign takes it, and the players who see it are told. */
	public void handleUpdateSign(PacketType packet)
	{
		UpdateSignPacket text = (UpdateSignPacket) packet;
		ServerPlayer player = getPlayer();
		TileEntity tile = player.world.blockExists(text.x, text.y, text.z) ? player.world.getTileEntity(text.x, text.y, text.z) : null;

		boolean fits = true;

		for (String line : text.lines)
		{
			// The packet carries at most 15 characters a line; longer ones (from the player's side in the same program) are refused.
			fits &= line.length() <= 15;
		}
		// One long line refuses the whole update here, where the game's server writes "!?" in
		// place of each bad line and keeps the rest.
		if (fits && tile instanceof TileEntitySign && ((TileEntitySign) tile).customer == player)
		{
			System.arraycopy(text.lines, 0, ((TileEntitySign) tile).signText, 0, 4);
			tile.markDirty();
			player.world.markBlockForRenderUpdate(text.x, text.y, text.z);
		}
	}

	/**
	 * A payload from the player's side: a command block's command ("MC|AdvCdm": place, then the
	 * text, for an op in creative mode), the anvil's name field ("MC|ItemName": the name) or a
	 * writable book's edited pages ("MC|BEdit": the book), kept in the held book only when its
	 * pages are valid.
	 */
	public void handleCustomPayload(PacketType packet)
	{
		PayloadPacket payload = (PayloadPacket) packet;
		ServerPlayer player = getPlayer();

		try
		{
			java.io.DataInputStream input = new java.io.DataInputStream(new java.io.ByteArrayInputStream(payload.data == null ? new byte[0] : payload.data));

			// Only these three channels are read, where the game's server also acts on others,
			// such as setting a beacon.
			if ("MC|AdvCdm".equals(payload.channel))
			{
				int x = input.readInt(), y = input.readInt(), z = input.readInt();
				String command = PacketType.readString(input, 32767);
				TileEntity tile = player.world.getTileEntity(x, y, z);

				if (player.abilities.isCreativeMode && player.handleInput(2, "") && tile instanceof TileEntityCommandBlock)
				{
					((TileEntityCommandBlock) tile).setCommand(command);
				}
			}
			else if ("MC|ItemName".equals(payload.channel) && player.currentAbility instanceof ContainerRepair)
			{
				((ContainerRepair) player.currentAbility).updateItemName(FontUtil.filterAllowed(PacketType.readString(input, 40)));
			}
			else if ("MC|BEdit".equals(payload.channel))
			{
				ItemStack book = PacketType.readItemStack(input);
				ItemStack held = player.inventory.getCurrentItem();

				if (book != null && held != null && book.itemID == Item.writableBook.itemID && held.itemID == book.itemID && WritableBookBehavior.hasValidPages(book.getTagCompound()))
				{
					held.setTagCompound(book.getTagCompound());
				}
			}
		}
		catch (java.io.IOException e)
		{
			player.server.getLogAgent().logWarning("Bad " + payload.channel + " data from " + player.getCommandSenderName() + ": " + e);
		}
	}

	/** The player's Tab in the chat: the command manager's completions of the text go back. */
	public void handleAutoComplete(Packet203AutoComplete packet)
	{
		StringBuilder completions = new StringBuilder();

		for (String completion : getPlayer().server.getCommandManager().getPossibleCommands(getPlayer(), packet.text))
		{
			completions.append(completion).append('\0');
		}
		sendPacket(new Packet203AutoComplete(completions.toString()));
	}

	/** The player closed its window. */
	public void visitByte(PacketType packet)
	{
		getPlayer().closeOpenContainerNow();
	}

	public void handleClientInfo(PacketType packet)
	{
		getPlayer().handleClientSettings((SlotPacket) packet);
	}

	public boolean isServerHandler()
	{
		return true;
	}

	public boolean isConnectionClosed()
	{
		return connectionClosed;
	}

	public int packetSize()
	{
		return netManager.getDeferredPacketCount();
	}

	/** Puts the player there and tells its side, which answers with its place. */
	public void setPlayerLocation(double x, double y, double z, float yaw, float pitch)
	{
		hasMoved = false;
		lastPosX = x;
		lastPosY = y;
		lastPosZ = z;
		playerEntity.setLocationAndAngles(x, y, z, yaw, pitch);
		sendPacket(new PlayerPositionLookPacket(x, y, z, y + 1.62D, yaw, pitch, false));
	}
}
