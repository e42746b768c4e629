package unnamed;

/**
 * Stand-in for the engine's dispenser block entity: its nine slots (saved with it), the slot it
 * dispenses from and the name it is shown under.
 */
public class TileEntityDispenser extends TileEntity implements EntryContainer
{
	public final ItemStack[] slots = new ItemStack[9];
	public final java.util.Random random = new java.util.Random();
	public String customName;

	public int getSizeInventory()
	{
		return slots.length;
	}

	public void setInventorySlotContents(int slot, ItemStack stack)
	{
		// A stack over the limit of 64 is stored as given here, while the engine's dispenser cuts
		// it down to the limit.
		slots[slot] = stack;
	}

	public ItemStack getStackInSlot(int slot)
	{
		return slots[slot];
	}

	/** One of the filled slots, each as likely as the others, or -1 when all are empty. */
	public int getDispenseSlot()
	{
		int slot = -1;
		int filled = 0;
		for (int i = 0; i < slots.length; ++i)
		{
			if (slots[i] != null && random.nextInt(++filled) == 0)
			{
				slot = i;
			}
		}
		return slot;
	}

	/** Puts the stack into the first empty slot and gives that slot, or -1 when none is empty. */
	public int addItem(ItemStack stack)
	{
		for (int i = 0; i < slots.length; ++i)
		{
			if (slots[i] == null)
			{
				slots[i] = stack;
				return i;
			}
		}
		return -1;
	}

	public void setCustomName(String name)
	{
		this.customName = name;
	}

	public ItemStack decrStackSize(int slot, int size)
	{
		if (slots[slot] == null)
		{
			return null;
		}
		ItemStack taken = slots[slot].splitStack(size);
		if (slots[slot].stackSize <= 0)
		{
			slots[slot] = null;
		}
		return taken;
	}

	public ItemStack removeStackFromSlot(int slot)
	{
		ItemStack stack = slots[slot];
		slots[slot] = null;
		return stack;
	}

	public int getInventoryStackLimit()
	{
		return 64;
	}

	/**
	 * Always true here, while the engine's dispenser needs the block still in place and the player
	 * within 8 blocks of its center.
	 */
	public boolean isUseableByPlayer(EntityPlayer player)
	{
		return true;
	}

	public void openInventory()
	{
	}

	public void closeChest()
	{
	}

	public boolean isItemValidForSlot(int slot, ItemStack stack)
	{
		return true;
	}

	public String getInvName()
	{
		return hasCustomName() ? customName : "Dispenser";
	}

	public void readFromNBT(NBTTagCompound tag)
	{
		super.readFromNBT(tag);
		readItems(tag, slots);
	}

	public void writeToNBT(NBTTagCompound tag)
	{
		super.writeToNBT(tag);
		writeItems(tag, slots);
	}

	public boolean hasCustomName()
	{
		return customName != null;
	}
}
