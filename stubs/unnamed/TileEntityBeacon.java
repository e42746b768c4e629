package unnamed;

/**
 * Stand-in for the engine's beacon block entity: one payment slot holding a single item, the
 * pyramid level and the two chosen effect ids (kept as set; nothing is worked out here), and an
 * optional custom name.
 */
public class TileEntityBeacon extends TileEntity implements EntryContainer
{
	public ItemStack payment;
	public int levels;
	public int primaryEffect;
	public int secondaryEffect;
	public String customName;

	public int getLevels()
	{
		return levels;
	}

	public void setLevels(int levels)
	{
		this.levels = levels;
	}

	public int getPrimaryEffect()
	{
		return primaryEffect;
	}

	public void setPrimaryEffect(int effect)
	{
		this.primaryEffect = effect;
	}

	public int getSecondaryEffect()
	{
		return secondaryEffect;
	}

	public void setSecondaryEffect(int effect)
	{
		this.secondaryEffect = effect;
	}

	public void setCustomName(String name)
	{
		this.customName = name;
	}

	public int getSizeInventory()
	{
		return 1;
	}

	public ItemStack getStackInSlot(int slot)
	{
		return slot == 0 ? payment : null;
	}

	public ItemStack decrStackSize(int slot, int size)
	{
		if (slot != 0 || payment == null)
		{
			return null;
		}
		if (size >= payment.stackSize)
		{
			ItemStack taken = payment;
			payment = null;
			return taken;
		}
		return payment.splitStack(size);
	}

	public ItemStack removeStackFromSlot(int slot)
	{
		ItemStack taken = getStackInSlot(slot);
		if (slot == 0)
		{
			payment = null;
		}
		return taken;
	}

	public void setInventorySlotContents(int slot, ItemStack stack)
	{
		if (slot == 0)
		{
			payment = stack;
		}
	}

	public String getInvName()
	{
		return hasCustomName() ? customName : "container.beacon";
	}

	public boolean hasCustomName()
	{
		return customName != null && customName.length() > 0;
	}

	public int getInventoryStackLimit()
	{
		return 1;
	}

	/**
	 * Empty here, unlike the engine's block entity, whose markDirty marks its chunk as changed so
	 * that it gets saved.
	 */
	public void markDirty()
	{
	}

	public boolean isUseableByPlayer(EntityPlayer player)
	{
		return worldObj == null || worldObj.getTileEntity(xCoord, yCoord, zCoord) == this && player.getDistanceSqToPos(xCoord + 0.5D, yCoord + 0.5D, zCoord + 0.5D) <= 64.0D;
	}

	public void openInventory()
	{
	}

	public void closeChest()
	{
	}

	/**
	 * Any item fits here, while the engine's beacon takes only emeralds, diamonds, gold ingots and
	 * iron ingots.
	 */
	public boolean isItemValidForSlot(int slot, ItemStack stack)
	{
		return true;
	}
}
