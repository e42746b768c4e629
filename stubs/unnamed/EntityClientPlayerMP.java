package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the engine's client player of a networked game: after each tick it tells the
 * server its place (its feet, and its eyes) and turn where either changed, and at least once a
 * second, else only whether it stands; while riding it also tells how it steers; its chat lines
 * go to the server. Each tick it does the work of the mod's modules that act for the player;
 * what they tell the server goes out through the send queue.
 */
public class EntityClientPlayerMP extends EntityPlayerSP
{
	public NetClientHandler sendQueue;
	public double oldPosX;
	public double oldMinY;
	public double oldPosZ;
	public float oldRotationYaw;
	public float oldRotationPitch;
	public int ticksSinceMovePacket;
	/** Where the player stood when Freecam came on; null while it is off. */
	public double[] freecamStart;
	/** The entity ClickAimbot keeps aiming at: the last one the player hit. */
	public Entity clickAimbotTarget;
	/** The players Notifications has told of, while they stay near. */
	public final Set<String> nearPlayers = new HashSet<String>();
	/** The last chat line sent, which Flood sends again, and when it last did. */
	public String lastChatMessage;
	public long lastFloodTime;
	/** The chest menu whose listed items have been taken already. */
	public ContainerMenu stolenFrom;
	/** Whether the server was last told that the player sneaks. */
	public boolean serverSneaking;

	public EntityClientPlayerMP(World world, String name, NetClientHandler sendQueue)
	{
		super(world, name);
		this.sendQueue = sendQueue;
	}

	public void sendMotionUpdates()
	{
		double dx = posX - oldPosX;
		double dy = boundingBox.minY - oldMinY;
		double dz = posZ - oldPosZ;
		boolean moved = dx * dx + dy * dy + dz * dz > 9.0E-4D || ++ticksSinceMovePacket >= 20;
		// While Fly's normal mode holds him up, the server is told he stands: no fall adds up there.
		boolean ground = onGround || ModuleList.fly.isEnabled() && ModuleList.fly.getMode(0) == 0;

		if (moved || rotationYaw != oldRotationYaw || rotationPitch != oldRotationPitch)
		{
			sendQueue.addToSendQueue(new PlayerPositionLookPacket(posX, boundingBox.minY, posZ, posY, rotationYaw, rotationPitch, ground));
			oldPosX = posX;
			oldMinY = boundingBox.minY;
			oldPosZ = posZ;
			oldRotationYaw = rotationYaw;
			oldRotationPitch = rotationPitch;
			ticksSinceMovePacket = 0;
		}
		else
		{
			sendQueue.addToSendQueue(new PlayerPacket(ground));
		}
	}

	/** The open window closes: the server is told. */
	public void resetAbility()
	{
		sendQueue.addToSendQueue(new ByteTag(currentAbility.counter));
		super.resetAbility();
	}

	public void sendChatMessage(String message)
	{
		lastChatMessage = message;
		sendQueue.addToSendQueue(new Packet3Chat(message));
	}

	/** The held item (or its whole stack) is dropped on the server, which sends the slot back. */
	public EntityItem dropOneItem(boolean dropAll)
	{
		sendQueue.addToSendQueue(new Packet14BlockDig(dropAll ? 3 : 4, 0, 0, 0, 0));
		return null;
	}

	/** A line shown in the chat is also written to the game's log. */
	public void addChatMessage(String message)
	{
		Minecraft.getMinecraft().getLogAgent().logInfo(message);
	}

	/** Freecam: the player flies through blocks while it is on, and goes back where he stood when it goes off. */
	public void onLivingUpdate()
	{
		boolean freecam = ModuleList.freecam.isEnabled();
		if (freecam && freecamStart == null)
		{
			freecamStart = new double[] {posX, posY, posZ};
		}
		else if (!freecam && freecamStart != null)
		{
			setPosition(freecamStart[0], freecamStart[1], freecamStart[2]);
			motionX = motionY = motionZ = 0.0D;
			freecamStart = null;
		}
		noClip = freecam;
		if (freecam)
		{
			motionY = isJumping ? 0.5D : isSneaking() ? -0.5D : 0.0D;
			fallDistance = 0.0F;
		}
		super.onLivingUpdate();
	}

	/**
	 * NoFall: the server is told the player is on the ground, so no fall adds up there, nor on
	 * the player's side.
	 */
	public void updateFallState(double distance, boolean onGround)
	{
		if (ModuleList.nofall.isEnabled())
		{
			fallDistance = 0.0F;
		}
		super.updateFallState(distance, onGround);
	}

	/** NoSwing: the arm does not swing, and the server is not told of a swing. */
	public void startSwing()
	{
		if (!ModuleList.noswing.isEnabled())
		{
			super.startSwing();
			sendQueue.addToSendQueue(new Packet18Animation(this, 1));
		}
	}

	/** AutoSign: a placed sign gets the set text at once, and the server is sent it. */
	public void displayGUIEditSign(TileEntity tile)
	{
		if (ModuleList.autosign.isEnabled() && tile instanceof TileEntitySign)
		{
			TileEntitySign sign = (TileEntitySign) tile;
			for (int i = 0; i < 4; ++i)
			{
				String line = ModuleList.autosign.getString(i);
				sign.signText[i] = line == null ? "" : line;
			}
			sendQueue.addToSendQueue(new UpdateSignPacket(sign.xCoord, sign.yCoord, sign.zCoord, sign.signText));
			return;
		}
		super.displayGUIEditSign(tile);
	}

	public void onUpdate()
	{
		super.onUpdate();
		Minecraft mc = Minecraft.getMinecraft();
		double reach = mc.playerController.getBlockReachDistance();
		if (ModuleList.nofall.isEnabled())
		{
			sendQueue.addToSendQueue(new PlayerPacket(true));
		}
		if (ModuleList.derp.isEnabled())
		{
			derp();
		}
		// The server is told when the player starts or stops sneaking (so also in Sneak's packet mode, and Derp's hump).
		if (isSneaking() != serverSneaking)
		{
			serverSneaking = isSneaking();
			sendQueue.addToSendQueue(new Packet19EntityAction(this, serverSneaking ? 1 : 2));
		}
		if (ModuleList.aimbot.isEnabled())
		{
			Entity target = null;
			for (Object object : world.loadedEntityList)
			{
				Entity entity = (Entity) object;
				if (isTarget(ModuleList.aimbot, entity, reach) && (target == null || getDistanceToEntity(entity) < getDistanceToEntity(target)))
				{
					target = entity;
				}
			}
			if (target != null)
			{
				faceEntity(target);
				if (ModuleList.aimbot.getFlag(0))
				{
					startSwing();
					mc.playerController.attackEntity(this, target);
				}
			}
		}
		if (ModuleList.clickaimbot.isEnabled() && clickAimbotTarget != null && clickAimbotTarget.isAlive() && !clickAimbotTarget.isDead)
		{
			faceEntity(clickAimbotTarget);
		}
		if (ModuleList.forcefield.isEnabled())
		{
			for (Object object : world.loadedEntityList.toArray())
			{
				if (isTarget(ModuleList.forcefield, (Entity) object, reach))
				{
					startSwing();
					mc.playerController.attackEntity(this, (Entity) object);
				}
			}
		}
		TileOrEntityRef pointed = mc.objectMouseOver;
		if (ModuleList.automine.isEnabled() && pointed != null && pointed.type == EnumMovingObjectType.TILE)
		{
			mc.playerController.onPlayerDamageBlock(pointed.x, pointed.y, pointed.z, pointed.sideHit);
		}
		if (ModuleList.nuker.isEnabled())
		{
			nuke(mc.playerController, reach);
		}
		if (ModuleList.notifications.isEnabled())
		{
			for (Object object : world.playerEntities)
			{
				EntityPlayer player = (EntityPlayer) object;
				// Near: close enough that the game draws his name tag.
				boolean near = player != this && getDistanceToEntity(player) < 64.0F;
				if (near && nearPlayers.add(player.username))
				{
					ClientMain.showMessage(ClientMain.colors.secondary + ClientMain.formatName(player.username) + ClientMain.colors.reset + " is near you.", true);
				}
				else if (!near)
				{
					nearPlayers.remove(player.username);
				}
			}
		}
		long now = System.currentTimeMillis();
		if (ModuleList.flood.isEnabled() && lastChatMessage != null && now - lastFloodTime >= ModuleList.flood.getMode(0))
		{
			lastFloodTime = now;
			sendChatMessage(lastChatMessage);
		}
		// The steal list: from a chest as it opens, each stack of a listed item is shift-clicked out.
		if (currentAbility instanceof ContainerChest && currentAbility != stolenFrom)
		{
			stolenFrom = currentAbility;
			ContainerChest chest = (ContainerChest) currentAbility;
			for (int i = 0; i < chest.slots.size(); ++i)
			{
				Slot slot = (Slot) chest.slots.get(i);
				if (slot.inventory == chest.chestInventory && slot.hasStack() && ClientMain.stealList.contains(slot.getStack().itemID))
				{
					mc.playerController.windowClick(chest.counter, i, 0, 1, this);
				}
			}
		}
		if (ModuleList.autoenchant.isEnabled() && currentAbility instanceof EnchantContainer)
		{
			autoEnchant(mc.playerController, (EnchantContainer) currentAbility);
		}
		sendRidingInput();
		sendMotionUpdates();
	}

	/** While riding, the server is told how the player steers (its ServerPlayer.setPlayerInput). */
	public void sendRidingInput()
	{
		if (ridingEntity != null)
		{
			sendQueue.addToSendQueue(new Packet27PlayerInput(moveStrafing, moveForward, isJumping, isSneaking()));
		}
	}

	/** Whether a module with the [player/mob/both] modes acts on the entity: in reach, and no friend. */
	public boolean isTarget(Module module, Entity entity, double reach)
	{
		return module.targets(entity) && getDistanceToEntity(entity) <= reach && !(entity instanceof EntityPlayer && ClientMain.friends.getNames().contains(((EntityPlayer) entity).username));
	}

	/** Turns the view to the middle of the entity. */
	public void faceEntity(Entity entity)
	{
		double dx = entity.posX - posX;
		double dz = entity.posZ - posZ;
		double dy = (entity.boundingBox.minY + entity.boundingBox.maxY) / 2.0D - (posY + getEyeHeight());
		rotationYaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		rotationPitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI);
	}

	/**
	 * Derp's modes: normal turns the head every way at random, spin turns it round and round,
	 * head nods it at random, hump sneaks every other tick and upsidedown turns it upside down.
	 * The server (and the players who see this one) are told; the view stays.
	 */
	public void derp()
	{
		float yaw = rotationYaw;
		float pitch = rotationPitch;
		switch (ModuleList.derp.getMode(0))
		{
			case 0:
				yaw = rand.nextFloat() * 360.0F;
				pitch = rand.nextFloat() * 180.0F - 90.0F;
				break;
			case 1:
				yaw = ticksExisted * 30 % 360;
				break;
			case 2:
				pitch = rand.nextFloat() * 180.0F - 90.0F;
				break;
			case 3:
				setSneaking(ticksExisted % 2 == 0);
				break;
			default:
				pitch = 180.0F;
		}
		sendQueue.addToSendQueue(new PlayerPositionLookPacket(posX, boundingBox.minY, posZ, posY, yaw, pitch, onGround));
	}

	/**
	 * Nuker's modes: survival breaks the blocks in reach one after another as fast as hitting
	 * them does; creative hits and breaks them all at once (the server as its digging lets it).
	 */
	public void nuke(PlayerControllerMP controller, double reach)
	{
		int r = (int) Math.ceil(reach);
		int px = MathHelper.floorDouble(posX);
		int py = MathHelper.floorDouble(posY);
		int pz = MathHelper.floorDouble(posZ);
		boolean creative = ModuleList.nuker.getMode(0) == 1;
		if (!creative && controller.isHittingBlock && canNuke(controller.currentBlockX, controller.currentBlockY, controller.currentBlockZ, reach))
		{
			controller.onPlayerDamageBlock(controller.currentBlockX, controller.currentBlockY, controller.currentBlockZ, 1);
			return;
		}
		for (int x = px - r; x <= px + r; ++x)
		{
			for (int y = py - r; y <= py + r; ++y)
			{
				for (int z = pz - r; z <= pz + r; ++z)
				{
					if (!canNuke(x, y, z, reach))
					{
						continue;
					}
					if (!creative)
					{
						controller.onPlayerDamageBlock(x, y, z, 1);
						return;
					}
					controller.send(new Packet14BlockDig(0, x, y, z, 1));
					controller.onPlayerDestroyBlock(x, y, z, 1);
				}
			}
		}
	}

	/** A block Nuker breaks: one in reach that can be broken, and no liquid. */
	public boolean canNuke(int x, int y, int z, double reach)
	{
		Block block = Block.blocksList[world.getBlockId(x, y, z)];
		return block != null && block.blockHardness >= 0.0F && !block.blockMaterial.isLiquid() && getDistanceToPos(x + 0.5D, y + 0.5D, z + 0.5D) <= reach;
	}

	/**
	 * AutoEnchant: the item put into the enchantment table is enchanted at the set level, or at
	 * 0 (auto) at the highest level the player can pay.
	 */
	public void autoEnchant(PlayerControllerMP controller, EnchantContainer table)
	{
		ItemStack stack = table.enchantSlot.getStackInSlot(0);
		if (stack == null || stack.isEnchanted())
		{
			return;
		}
		int level = ModuleList.autoenchant.getMode(0);
		int option = -1;
		for (int i = 0; i < 3; ++i)
		{
			int offered = table.levels[i];
			boolean affordable = offered > 0 && (experienceLevel >= offered || abilities.isCreativeMode);
			if (affordable && (level == 0 ? option < 0 || offered > table.levels[option] : offered == level))
			{
				option = i;
			}
		}
		if (option >= 0)
		{
			controller.enchantItem(table.counter, option);
		}
	}
}
