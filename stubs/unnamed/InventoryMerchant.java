package unnamed;

/**
 * Stand-in for the engine's trade window inventory: two slots for what the player pays and one
 * for what the trade gives. No trade is worked out here; the result slot is only emptied.
 */
public class InventoryMerchant implements EntryContainer
{
	public final EntityPlayer player;
	public final IMerchant merchant;
	public final ItemStack[] slots = new ItemStack[3];
	public int currentRecipeIndex;

	public InventoryMerchant(EntityPlayer player, IMerchant merchant)
	{
		this.player = player;
		this.merchant = merchant;
	}

	/**
	 * The trade shown is no longer worked out: the result slot is emptied.
	 */
	public void clear()
	{
		slots[2] = null;
	}

	public void clearSlot(int index)
	{
		this.currentRecipeIndex = index;
		clear();
	}

	public int getSizeInventory()
	{
		return slots.length;
	}

	public ItemStack getStackInSlot(int slot)
	{
		return slots[slot];
	}

	public ItemStack decrStackSize(int slot, int size)
	{
		ItemStack stack = slots[slot];
		if (stack == null)
		{
			return null;
		}
		if (stack.stackSize <= size)
		{
			slots[slot] = null;
			return stack;
		}
		return stack.splitStack(size);
	}

	public ItemStack removeStackFromSlot(int slot)
	{
		ItemStack stack = slots[slot];
		slots[slot] = null;
		return stack;
	}

	public void setInventorySlotContents(int slot, ItemStack stack)
	{
		slots[slot] = stack;
	}

	public String getInvName()
	{
		return "mob.villager";
	}

	public boolean hasCustomName()
	{
		return false;
	}

	public int getInventoryStackLimit()
	{
		return 64;
	}

	public void markDirty()
	{
	}

	public boolean isUseableByPlayer(EntityPlayer player)
	{
		return merchant.getCustomer() == player;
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
}
