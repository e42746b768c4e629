package unnamed;

/**
 * Stand-in for the engine's player inventory: 36 slots (the first 9 the hotbar, one of them
 * selected), 4 armor slots, and their saved form, a list of stacks tagged with a slot number
 * (0 to 35 for the main slots, 100 to 103 for armor).
 */
public class InventoryPlayer implements EntryContainer
{
	public ItemStack[] itemStacks = new ItemStack[36];
	public ItemStack[] armorInventory = new ItemStack[4];
	public int currentItem;
	public EntityPlayer player;
	/**
	 * The stack held on the mouse pointer while a menu is open.
	 */
	public ItemStack heldStack;

	public InventoryPlayer(EntityPlayer player)
	{
		this.player = player;
	}

	public ItemStack getHeld()
	{
		return heldStack;
	}

	public void setHeld(ItemStack stack)
	{
		this.heldStack = stack;
	}

	/**
	 * The first empty main slot, or -1.
	 */
	public int getFirstEmptyStack()
	{
		for (int i = 0; i < itemStacks.length; ++i)
		{
			if (itemStacks[i] == null)
			{
				return i;
			}
		}
		return -1;
	}

	public ItemStack getCurrentItem()
	{
		return currentItem < 9 && currentItem >= 0 ? itemStacks[currentItem] : null;
	}

	/**
	 * Slots past the main ones are the armor slots.
	 */
	public ItemStack getStackInSlot(int slot)
	{
		return slot >= itemStacks.length ? armorInventory[slot - itemStacks.length] : itemStacks[slot];
	}

	public void setInventorySlotContents(int slot, ItemStack stack)
	{
		if (slot >= itemStacks.length)
		{
			armorInventory[slot - itemStacks.length] = stack;
		}
		else
		{
			itemStacks[slot] = stack;
		}
	}

	/**
	 * Takes up to amount items from the slot, emptying it when none are left.
	 */
	public ItemStack decrStackSize(int slot, int amount)
	{
		ItemStack stack = getStackInSlot(slot);

		if (stack == null)
		{
			return null;
		}
		if (stack.stackSize <= amount)
		{
			setInventorySlotContents(slot, null);
			return stack;
		}
		ItemStack split = stack.splitStack(amount);

		if (stack.stackSize == 0)
		{
			setInventorySlotContents(slot, null);
		}
		return split;
	}

	/**
	 * Adds the stack to stacks of the same item first, then to empty slots; the stack's size
	 * goes down by what was taken. True when all of it was taken.
	 */
	public boolean addItemStackToInventory(ItemStack stack)
	{
		if (stack == null || stack.stackSize == 0)
		{
			return false;
		}
		for (int i = 0; i < itemStacks.length && stack.stackSize > 0; ++i)
		{
			ItemStack held = itemStacks[i];

			if (held != null && held.itemID == stack.itemID && held.getItemDamage() == stack.getItemDamage() && ItemStack.areItemStackTagsEqual(held, stack))
			{
				int room = Math.min(held.getMaxStackSize(), 64) - held.stackSize;
				int moved = Math.min(room, stack.stackSize);

				if (moved > 0)
				{
					held.stackSize += moved;
					stack.stackSize -= moved;
				}
			}
		}
		for (int i = 0; i < itemStacks.length && stack.stackSize > 0; ++i)
		{
			if (itemStacks[i] == null)
			{
				itemStacks[i] = stack.copy();
				stack.stackSize = 0;
			}
		}
		// True here only when all of the stack was taken; the engine's answers true when any part
		// of it was taken.
		return stack.stackSize == 0;
	}

	public boolean hasItem(Item item)
	{
		for (int i = 0; i < itemStacks.length; ++i)
		{
			if (itemStacks[i] != null && itemStacks[i].itemID == item.itemID)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Takes one of the item from the first slot that holds it; false when there is none.
	 */
	public boolean consumeInventoryItem(Item item)
	{
		for (int i = 0; i < itemStacks.length; ++i)
		{
			if (itemStacks[i] != null && itemStacks[i].itemID == item.itemID)
			{
				if (--itemStacks[i].stackSize <= 0)
				{
					itemStacks[i] = null;
				}
				return true;
			}
		}
		return false;
	}

	public void decrementAnimations()
	{
		for (int i = 0; i < itemStacks.length; ++i)
		{
			if (itemStacks[i] != null)
			{
				itemStacks[i].onUpdate(player.world, player, i, currentItem == i);
			}
		}
	}

	public void dropAllItems()
	{
		for (int i = 0; i < itemStacks.length; ++i)
		{
			if (itemStacks[i] != null)
			{
				player.dropItem(itemStacks[i], true);
				itemStacks[i] = null;
			}
		}
		for (int i = 0; i < armorInventory.length; ++i)
		{
			if (armorInventory[i] != null)
			{
				player.dropItem(armorInventory[i], true);
				armorInventory[i] = null;
			}
		}
	}

	public float getStrVsBlock(Block block)
	{
		ItemStack current = getCurrentItem();
		return current != null ? current.getBlockStrength(block) : 1.0F;
	}

	/**
	 * Blocks have no tool requirement here: every block can be harvested by hand.
	 */
	public boolean canHarvestBlock(Block block)
	{
		// The engine's instead asks the held item whenever the block's material needs a tool.
		return true;
	}

	public int getTotalArmorValue()
	{
		int total = 0;

		for (int i = 0; i < armorInventory.length; ++i)
		{
			if (armorInventory[i] != null && armorInventory[i].getItem() instanceof ItemArmor)
			{
				total += ((ItemArmor) armorInventory[i].getItem()).damageReduceAmount;
			}
		}
		return total;
	}

	/**
	 * Each worn armor piece loses a quarter of the damage, at least 1.
	 */
	public void damageArmor(float damage)
	{
		int amount = Math.max((int) (damage / 4.0F), 1);

		for (int i = 0; i < armorInventory.length; ++i)
		{
			if (armorInventory[i] != null && armorInventory[i].getItem() instanceof ItemArmor)
			{
				armorInventory[i].damageItem(amount, player);

				if (armorInventory[i].stackSize == 0)
				{
					armorInventory[i] = null;
				}
			}
		}
	}

	public void copyInventory(InventoryPlayer other)
	{
		for (int i = 0; i < itemStacks.length; ++i)
		{
			itemStacks[i] = ItemStack.copyItemStack(other.itemStacks[i]);
		}
		for (int i = 0; i < armorInventory.length; ++i)
		{
			armorInventory[i] = ItemStack.copyItemStack(other.armorInventory[i]);
		}
		currentItem = other.currentItem;
	}

	public ListTag writeToNBT(ListTag list)
	{
		for (int i = 0; i < itemStacks.length; ++i)
		{
			if (itemStacks[i] != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.putByte("Slot", (byte) i);
				itemStacks[i].writeToNBT(tag);
				list.add(tag);
			}
		}
		for (int i = 0; i < armorInventory.length; ++i)
		{
			if (armorInventory[i] != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.putByte("Slot", (byte) (i + 100));
				armorInventory[i].writeToNBT(tag);
				list.add(tag);
			}
		}
		return list;
	}

	public void readFromNBT(ListTag list)
	{
		itemStacks = new ItemStack[36];
		armorInventory = new ItemStack[4];

		for (int i = 0; i < list.size(); ++i)
		{
			NBTTagCompound tag = (NBTTagCompound) list.get(i);
			int slot = tag.getByte("Slot") & 255;
			ItemStack stack = ItemStack.loadFromNBT(tag);

			if (stack != null)
			{
				if (slot < itemStacks.length)
				{
					itemStacks[slot] = stack;
				}
				else if (slot >= 100 && slot < armorInventory.length + 100)
				{
					armorInventory[slot - 100] = stack;
				}
			}
		}
	}
	// As a slot store for containers: the main slots and then the armor slots, 64 to a slot, usable
	// by its own player while alive.

	public int getSizeInventory()
	{
		return itemStacks.length + armorInventory.length;
	}

	public ItemStack removeStackFromSlot(int slot)
	{
		ItemStack stack = getStackInSlot(slot);
		setInventorySlotContents(slot, null);
		return stack;
	}

	public String getInvName()
	{
		return "container.inventory";
	}

	public boolean hasCustomName()
	{
		return false;
	}

	public int getInventoryStackLimit()
	{
		return 64;
	}

	/**
	 * Does nothing here; the engine's sets a flag that the player's inventory has changed.
	 */
	public void markDirty()
	{
	}

	public boolean isUseableByPlayer(EntityPlayer player)
	{
		return !this.player.isDead && player.getDistanceSqToEntity(this.player) <= 64.0D;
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
