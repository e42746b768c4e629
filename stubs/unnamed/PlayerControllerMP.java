package unnamed;

/**
 * Stand-in for the engine's player controller: the player's reach, whether the player is in
 * creative mode, and what the player does to blocks with the mouse. Holding the left button on a
 * block breaks it by the block's own hardness for the player (at once in creative mode), and the
 * broken block drops what it drops; a right click uses the block, else the held item on it, else
 * the held item on its own.
 */
public class PlayerControllerMP
{
	public int curBlockX;
	public int curBlockY = -1;
	public int curBlockZ;
	public float curBlockDamage;
	/** Ticks left before the next block can be hit. */
	public int blockHitDelay;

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

	/** Sends a creative inventory slot to the server; there is no server connection here. */
	public void sendSlotPacket(ItemStack stack, int slot)
	{
	}

	public boolean isInCreativeMode()
	{
		return Minecraft.getMinecraft().thePlayer.abilities.isCreativeMode;
	}

	/** One tick of the left button held on the block at the place. */
	public void onPlayerDamageBlock(EntityPlayer player, int x, int y, int z, int side)
	{
		World world = player.world;
		if (blockHitDelay > 0)
		{
			--blockHitDelay;
			return;
		}
		Block block = Block.blocksList[world.getBlockId(x, y, z)];
		if (block == null)
		{
			resetBlockRemoving(player);
			return;
		}
		if (x != curBlockX || y != curBlockY || z != curBlockZ)
		{
			resetBlockRemoving(player);
			curBlockX = x;
			curBlockY = y;
			curBlockZ = z;
			world.extinguishFire(player, x, y, z, side);
			block.onBlockClicked(world, x, y, z, player);
		}
		curBlockDamage += player.abilities.isCreativeMode ? 1.0F : block.getPlayerRelativeBlockHardness(player, world, x, y, z);
		world.sendBlockBreakProgress(player.entityId, x, y, z, (int) (curBlockDamage * 10.0F) - 1);
		if (curBlockDamage >= 1.0F)
		{
			onPlayerDestroyBlock(player, x, y, z);
			resetBlockRemoving(player);
			blockHitDelay = 5;
		}
	}

	/** Stops breaking; the ticks before the next hit pass all the same. */
	public void resetBlockRemoving(EntityPlayer player)
	{
		if (blockHitDelay > 0)
		{
			--blockHitDelay;
		}
		if (curBlockY >= 0)
		{
			player.world.sendBlockBreakProgress(player.entityId, curBlockX, curBlockY, curBlockZ, -1);
		}
		curBlockDamage = 0.0F;
		curBlockY = -1;
	}

	/** Breaks the block at the place; outside creative mode it wears the held item and drops. */
	public boolean onPlayerDestroyBlock(EntityPlayer player, int x, int y, int z)
	{
		World world = player.world;
		int id = world.getBlockId(x, y, z);
		int meta = world.getBlockMetadata(x, y, z);
		Block block = Block.blocksList[id];
		if (block == null)
		{
			return false;
		}
		world.playAuxSFX(2001, x, y, z, id + (meta << 12));
		block.onBlockHarvested(world, x, y, z, meta, player);
		boolean removed = world.setBlockToAir(x, y, z);
		if (removed)
		{
			block.onBlockDestroyedByPlayer(world, x, y, z, meta);
		}
		if (!player.abilities.isCreativeMode)
		{
			ItemStack held = player.getCurrentItem();
			if (held != null)
			{
				held.onBlockDestroyed(world, id, x, y, z, player);
				if (held.stackSize == 0)
				{
					player.destroyCurrentItem();
				}
			}
			if (removed && player.canHarvestBlock(block))
			{
				block.harvestBlock(world, player, x, y, z, meta);
			}
		}
		return removed;
	}

	/**
	 * A right click on a side of the block at the place (hit where the view meets it): the block
	 * is used unless the player sneaks holding something, else the held item is used on it.
	 */
	public boolean onPlayerRightClick(EntityPlayer player, World world, ItemStack stack, int x, int y, int z, int side, Vec3Type hit)
	{
		float hitX = (float) hit.xCoord - x;
		float hitY = (float) hit.yCoord - y;
		float hitZ = (float) hit.zCoord - z;
		int id = world.getBlockId(x, y, z);
		if ((!player.isSneaking() || stack == null) && id > 0 && Block.blocksList[id].onBlockActivated(world, x, y, z, player, side, hitX, hitY, hitZ))
		{
			return true;
		}
		if (stack == null)
		{
			return false;
		}
		int meta = stack.getItemDamage();
		int size = stack.stackSize;
		boolean used = stack.onItemUse(player, world, x, y, z, side, hitX, hitY, hitZ);
		if (player.abilities.isCreativeMode)
		{
			stack.setItemDamage(meta);
			stack.stackSize = size;
		}
		else if (stack.stackSize <= 0)
		{
			player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
		}
		return used;
	}

	/** A right click with the held item at nothing in reach: the item is used on its own. */
	public boolean sendUseItem(EntityPlayer player, World world, ItemStack stack)
	{
		int size = stack.stackSize;
		ItemStack result = stack.onItemRightClick(world, player);
		if (result == stack && result.stackSize == size)
		{
			return false;
		}
		player.inventory.setInventorySlotContents(player.inventory.currentItem, result.stackSize == 0 ? null : result);
		return true;
	}
}
