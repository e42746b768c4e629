package unnamed;

/**
 * Stand-in for the engine's player controller: the player's reach, no creative reach or squashed
 * view, whether the player is in creative mode, and what his clicks do; it works the connection
 * to the server once a tick.
 */
public class PlayerControllerMP
{
	/** The connection to the server the player is on; none before a world is entered. */
	public NetClientHandler netClientHandler;

	public float getBlockReachDistance()
	{
		return 5.0F;
	}

	public boolean extendedReach()
	{
		return false;
	}

	public boolean enableEverythingIsScrewedUpMode()
	{
		return false;
	}

	/** Sends a slot of the player's inventory window, as set in the creative menu, to the server. */
	public void sendSlotPacket(ItemStack stack, int slot)
	{
		send(new Packet107CreativeSetSlot(slot, stack));
	}

	public boolean isInCreativeMode()
	{
		return Minecraft.getMinecraft().thePlayer.abilities.isCreativeMode;
	}

	public void updateController()
	{
		if (netClientHandler != null)
		{
			syncCurrentPlayItem();
			netClientHandler.processReadPackets();
		}
	}

	/** Sends the packet to the server through the player's send queue. */
	public void send(PacketType packet)
	{
		Minecraft.getMinecraft().thePlayer.sendQueue.addToSendQueue(packet);
	}

	/** The hotbar slot held, as last sent to the server: it is sent where it changed. */
	public int currentItemHeld;

	public void syncCurrentPlayItem()
	{
		if (netClientHandler == null)
		{
			return;
		}
		EntityClientPlayerMP player = netClientHandler.mc.thePlayer;
		int held = player.inventory.currentItem;

		if (held != currentItemHeld)
		{
			currentItemHeld = held;
			player.sendQueue.addToSendQueue(new Packet16BlockItemSwitch(held));
		}
	}

	// The player's clicks: each is done on the player's side as far as it shows there (the world
	// of a server's client drops nothing and opens no container's window) and sent to the server,
	// which does it.

	/** The block being hit, how much of it is broken (0 to 1), and the ticks to wait before the next one. */
	public int currentBlockX = -1;
	public int currentBlockY = -1;
	public int currentBlockZ = -1;
	public float curBlockDamage;
	public boolean isHittingBlock;
	public int blockHitDelay;

	/**
	 * The first hit on a block, sent to the server (0): a fire on the side hit goes out; else in
	 * creative mode, or where one hit is enough, the block breaks. A block hit before is let go.
	 */
	public void clickBlock(int x, int y, int z, int side)
	{
		Minecraft mc = Minecraft.getMinecraft();
		int id = mc.world.getBlockId(x, y, z);
		if (id == 0)
		{
			return;
		}
		if (isInCreativeMode())
		{
			send(new Packet14BlockDig(0, x, y, z, side));
			if (!mc.world.extinguishFire(mc.thePlayer, x, y, z, side))
			{
				onPlayerDestroyBlock(x, y, z, side);
			}
			blockHitDelay = 5;
			return;
		}
		if (isHittingBlock && x == currentBlockX && y == currentBlockY && z == currentBlockZ)
		{
			return;
		}
		resetBlockRemoving();
		send(new Packet14BlockDig(0, x, y, z, side));
		mc.world.extinguishFire(mc.thePlayer, x, y, z, side);
		Block block = Block.blocksList[id];
		if (ModuleList.autotool.isEnabled())
		{
			selectBestTool(mc.thePlayer.inventory, block);
		}
		block.onBlockClicked(mc.world, x, y, z, mc.thePlayer);
		currentBlockX = x;
		currentBlockY = y;
		currentBlockZ = z;
		curBlockDamage = 0.0F;
		isHittingBlock = true;
		// FastBreak's packet mode tells the server the block is broken as it is first hit.
		if (block.getPlayerRelativeBlockHardness(mc.thePlayer, mc.world, x, y, z) >= 1.0F || ModuleList.fastbreak.isEnabled() && ModuleList.fastbreak.getMode(0) == 1)
		{
			onPlayerDestroyBlock(x, y, z, side);
		}
	}

	/** AutoTool: the hotbar slot whose item breaks the block fastest is taken in hand. */
	public void selectBestTool(InventoryPlayer inventory, Block block)
	{
		float best = inventory.getStrVsBlock(block);
		for (int slot = 0; slot < 9; ++slot)
		{
			ItemStack stack = inventory.getStackInSlot(slot);
			if (stack != null && stack.getBlockStrength(block) > best)
			{
				best = stack.getBlockStrength(block);
				inventory.currentItem = slot;
			}
		}
	}

	/** A tick of holding the button on a block: its damage grows until it breaks. */
	public void onPlayerDamageBlock(int x, int y, int z, int side)
	{
		if (blockHitDelay > 0)
		{
			--blockHitDelay;
			return;
		}
		Minecraft mc = Minecraft.getMinecraft();
		if (!isHittingBlock || x != currentBlockX || y != currentBlockY || z != currentBlockZ || isInCreativeMode())
		{
			clickBlock(x, y, z, side);
			return;
		}
		int id = mc.world.getBlockId(x, y, z);
		if (id == 0)
		{
			isHittingBlock = false;
			return;
		}
		curBlockDamage += Block.blocksList[id].getPlayerRelativeBlockHardness(mc.thePlayer, mc.world, x, y, z);
		// FastBreak (normal) breaks the block at 70% of its damage, where the server (ProgressTracker.tryStop) takes it as broken.
		if (curBlockDamage >= (ModuleList.fastbreak.isEnabled() && ModuleList.fastbreak.getMode(0) == 0 ? 0.7F : 1.0F))
		{
			onPlayerDestroyBlock(x, y, z, side);
			// FastBreak (normal) goes on to the next block without the wait.
			blockHitDelay = ModuleList.fastbreak.isEnabled() && ModuleList.fastbreak.getMode(0) == 0 ? 0 : 5;
		}
	}

	/** Lets go of the block being hit before it breaks: the server is told so (1). */
	public void resetBlockRemoving()
	{
		if (isHittingBlock)
		{
			send(new Packet14BlockDig(1, currentBlockX, currentBlockY, currentBlockZ, 0));
		}
		isHittingBlock = false;
		curBlockDamage = 0.0F;
	}

	/** Breaks the block for the player, and tells the server so (2): it drops what it drops when his tool can harvest it. */
	public boolean onPlayerDestroyBlock(int x, int y, int z, int side)
	{
		Minecraft mc = Minecraft.getMinecraft();
		syncCurrentPlayItem();
		send(new Packet14BlockDig(2, x, y, z, side));
		EntityPlayer player = mc.thePlayer;
		int id = mc.world.getBlockId(x, y, z);
		int meta = mc.world.getBlockMetadata(x, y, z);
		Block block = Block.blocksList[id];
		isHittingBlock = false;
		curBlockDamage = 0.0F;
		if (block == null)
		{
			return false;
		}
		block.onBlockHarvested(mc.world, x, y, z, meta, player);
		if (!mc.world.destroyBlock(x, y, z, false))
		{
			return false;
		}
		block.onBlockDestroyedByPlayer(mc.world, x, y, z, meta);
		ItemStack stack = player.getCurrentItem();
		if (!isInCreativeMode())
		{
			if (stack != null)
			{
				stack.onBlockDestroyed(mc.world, id, x, y, z, player);
				if (stack.stackSize <= 0)
				{
					player.destroyCurrentItem();
				}
			}
			if (player.canHarvestBlock(block))
			{
				block.harvestBlock(mc.world, player, x, y, z, meta);
			}
		}
		return true;
	}

	public void attackEntity(EntityPlayer player, Entity target)
	{
		if (ModuleList.clickaimbot.isEnabled())
		{
			Minecraft.getMinecraft().thePlayer.clickAimbotTarget = target;
		}
		syncCurrentPlayItem();
		send(new Packet7UseEntity(player.entityId, target.entityId, 1));
		player.attackTargetEntity(target);
	}

	public boolean interactWithEntity(EntityPlayer player, Entity target)
	{
		syncCurrentPlayItem();
		send(new Packet7UseEntity(player.entityId, target.entityId, 0));
		return player.tryAttackEntity(target);
	}

	/**
	 * A right click on a block: the block acts on it, or the held item is used on its side; a held
	 * block that may not be placed there is not used.
	 */
	public boolean onPlayerRightClick(EntityPlayer player, World world, ItemStack stack, int x, int y, int z, int side, Vec3Type hit)
	{
		float hitX = (float) hit.xCoord - x;
		float hitY = (float) hit.yCoord - y;
		float hitZ = (float) hit.zCoord - z;
		syncCurrentPlayItem();
		send(new Packet15Place(x, y, z, side, ItemStack.copyItemStack(stack), hitX, hitY, hitZ));
		int id = world.getBlockId(x, y, z);
		if (id > 0 && (!player.isSneaking() || stack == null) && Block.blocksList[id].onBlockActivated(world, x, y, z, player, side, hitX, hitY, hitZ))
		{
			return true;
		}
		if (stack == null || stack.getItem() instanceof ItemSkull && !((ItemSkull) stack.getItem()).canPlaceBlockOnSide(world, x, y, z, side, player, stack))
		{
			return false;
		}
		int size = stack.stackSize;
		boolean used = stack.onItemUse(player, world, x, y, z, side, hitX, hitY, hitZ);
		if (used && ModuleList.build.isEnabled() && stack.getItem() instanceof ItemSkull)
		{
			build(player, world, stack, x, y, z, side);
		}
		if (isInCreativeMode())
		{
			stack.stackSize = size;
		}
		else if (stack.stackSize <= 0)
		{
			player.destroyCurrentItem();
		}
		return used;
	}

	/**
	 * Build's modes: from the block just placed, a pole three blocks high, a wall three wide and
	 * high across the view, or a floor three by three, of the held blocks while they last.
	 */
	public void build(EntityPlayer player, World world, ItemStack stack, int x, int y, int z, int side)
	{
		// The block went beside the clicked side, or in place of a block that gives way (snow, grass).
		int nx = x + (side == 4 ? -1 : side == 5 ? 1 : 0);
		int ny = y + (side == 0 ? -1 : side == 1 ? 1 : 0);
		int nz = z + (side == 2 ? -1 : side == 3 ? 1 : 0);
		if (world.getBlockId(nx, ny, nz) == ((ItemSkull) stack.getItem()).getBlockId())
		{
			x = nx;
			y = ny;
			z = nz;
		}
		int mode = ModuleList.build.getMode(0);
		boolean alongX = MathHelper.abs(MathHelper.sin(player.rotationYaw * (float) Math.PI / 180.0F)) < 0.7071F;
		for (int a = -1; a <= 1; ++a)
		{
			for (int b = 0; b <= 2; ++b)
			{
				int px = x, py = y, pz = z;
				if (mode == 0)
				{
					if (a != 0) continue;
					py += b;
				}
				else if (mode == 1)
				{
					py += b;
					if (alongX) px += a; else pz += a;
				}
				else
				{
					px += a;
					pz += b - 1;
				}
				// A block that gives way (tall grass, a vine, a dead bush) is built over in its place.
				int id = world.getBlockId(px, py, pz);
				boolean givesWay = id == Block.tallGrass.blockID || id == Block.vine.blockID || id == Block.deadBush.blockID;
				if ((world.isAirBlock(px, py, pz) || givesWay) && stack.stackSize > 0)
				{
					send(new Packet15Place(px, givesWay ? py : py - 1, pz, 1, ItemStack.copyItemStack(stack), 0.5F, 1.0F, 0.5F));
					stack.onItemUse(player, world, px, givesWay ? py : py - 1, pz, 1, 0.5F, 1.0F, 0.5F);
				}
			}
		}
	}

	/** Uses the held item in the air; the stack it gives back takes its place. */
	public boolean sendUseItem(EntityPlayer player, World world, ItemStack stack)
	{
		int size = stack.stackSize;
		syncCurrentPlayItem();
		send(new Packet15Place(-1, -1, -1, 255, ItemStack.copyItemStack(stack), 0.0F, 0.0F, 0.0F));
		ItemStack result = stack.onItemRightClick(world, player);
		// AutoEgg throws eggs the set number of times a click, while they last.
		for (int i = 1; ModuleList.autoegg.isEnabled() && stack.itemID == Item.egg.itemID && i < ModuleList.autoegg.getMode(0) && result.stackSize > 0; ++i)
		{
			send(new Packet15Place(-1, -1, -1, 255, ItemStack.copyItemStack(result), 0.0F, 0.0F, 0.0F));
			result = result.onItemRightClick(world, player);
		}
		if (result == stack && result.stackSize == size)
		{
			return false;
		}
		player.inventory.setInventorySlotContents(player.inventory.currentItem, result.stackSize > 0 ? result : null);
		return true;
	}

	public void onStoppedUsingItem(EntityPlayer player)
	{
		syncCurrentPlayItem();
		send(new Packet14BlockDig(5, 0, 0, 0, 255));
		player.stopUsingItem();
	}

	/** A click in the open container's window: it acts at once, and the server is sent the click. */
	public ItemStack windowClick(int windowId, int slot, int button, int mode, EntityPlayer player)
	{
		short action = player.currentAbility.nextSequence(player.inventory);
		ItemStack stack = player.currentAbility.handleClick(slot, button, mode, player);
		send(new SetSlotPacket(windowId, slot, button, mode, stack, action));
		return stack;
	}

	/** Picks one of the enchantment table's three offers: the server enchants. */
	public void enchantItem(int windowId, int option)
	{
		EntityPlayer player = Minecraft.getMinecraft().thePlayer;
		player.currentAbility.enchantItem(player, option);
		send(new Packet108EnchantItem(windowId, option));
	}
}
