package unnamed;

/**
 * Stand-in for the engine's trade window inventory: two slots for what the player pays and one
 * for what the trade gives, worked out again whenever what is paid changes.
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

	/** The offer the paid items buy, shown in the result slot; null for none. */
	public TradeOffer currentRecipe;

	/**
	 * The trade is worked out again: the merchant's offer that the paid items buy
	 * (RecipeList.findRecipe, by the offer chosen) shows its goods in the result slot, unless it
	 * is out of stock; the merchant haggles over it.
	 */
	public void clear()
	{
		currentRecipe = null;
		ItemStack first = slots[0] != null ? slots[0] : slots[1];
		ItemStack second = slots[0] != null ? slots[1] : null;
		RecipeList offers = first == null ? null : merchant.getTradeList();
		// Only this order of the two paid stacks is tried here; the engine's also tries them
		// swapped when this order finds no offer.
		TradeOffer offer = offers == null ? null : offers.findRecipe(first, second, currentRecipeIndex);
		if (offer != null && !offer.isOutOfStock())
		{
			currentRecipe = offer;
			slots[2] = offer.getSell().copy();
		}
		else
		{
			slots[2] = null;
		}
		merchant.playHaggleSound(slots[2]);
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
		// Slot 2 is split like the other slots here, while the engine's always hands over the
		// whole result stack, whatever size is asked.
		if (stack.stackSize <= size)
		{
			slots[slot] = null;
		}
		else
		{
			stack = stack.splitStack(size);
		}
		if (slot != 2)
		{
			clear();
		}
		return stack;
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
		if (slot != 2)
		{
			clear();
		}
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
		clear();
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
