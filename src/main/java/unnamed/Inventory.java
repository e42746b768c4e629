/*
 * Holds a fixed-size array of item stacks with optional change listeners. decrStackSize and
 * setInventorySlotContents call markDirty, which passes this inventory to each registered
 * listener. removeStackFromSlot clears a slot without notifying anyone. The listener list is
 * created on the first addListener, so markDirty notifies nobody until then. Slot indexes are not
 * range-checked, so an index outside 0 to size-1 throws from the array access.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Inventory implements EntryContainer
{
	public String name;
	public int size;
	public ItemStack[] slots;
	public List listeners;
	public boolean hasCustomName;

	public Inventory(String name, boolean hasCustomName, int size)
	{
		this.name = name;
		this.hasCustomName = hasCustomName;
		this.size = size;
		this.slots = new ItemStack[size];
	}

	public void addListener(IInvBasic listener)
	{
		if (this.listeners == null)
		{
			this.listeners = new ArrayList();
		}

		this.listeners.add(listener);
	}

	public void removeListener(IInvBasic listener)
	{
		this.listeners.remove(listener);
	}
	
	public ItemStack getStackInSlot(int slot)
	{
		return this.slots[slot];
	}
	
	public ItemStack decrStackSize(int slot, int amount)
	{
		if (this.slots[slot] != null)
		{
			// If the slot holds no more than requested, the whole stack is handed over and the
			// slot emptied; a slot of 10 asked for 16 returns all 10.
			if (this.slots[slot].stackSize <= amount)
			{
				ItemStack stack = this.slots[slot];
				this.slots[slot] = null;
				markDirty();
				return stack;
			}
			else
			{
				// Otherwise the split-off part is returned, and the slot is cleared if its
				// remaining stackSize reads 0.
				ItemStack stack = this.slots[slot].splitStack(amount);
				
				if (this.slots[slot].stackSize == 0)
				{
					this.slots[slot] = null;
				}
				
				markDirty();
				return stack;
			}
		}
		else
		{
			return null;
		}
	}

	public ItemStack removeStackFromSlot(int slot)
	{
		if (this.slots[slot] != null)
		{
			ItemStack stack = this.slots[slot];
			this.slots[slot] = null;
			return stack;
		}
		else
		{
			return null;
		}
	}

	public void setInventorySlotContents(int slot, ItemStack stack)
	{
		this.slots[slot] = stack;

		// The clamp changes the caller's stack object itself, which is the same object now stored
		// in the slot, so a stack of 100 becomes 64 in both places.
		if ((stack != null) && (stack.stackSize > getInventoryStackLimit()))
		{
			stack.stackSize = getInventoryStackLimit();
		}

		markDirty();
	}

	public int getSizeInventory()
	{
		return this.size;
	}

	public String getInvName()
	{
		return this.name;
	}

	public boolean hasCustomName()
	{
		return this.hasCustomName;
	}

	public void setCustomName(String name)
	{
		this.hasCustomName = true;
		this.name = name;
	}

	public int getInventoryStackLimit()
	{
		return 64;
	}

	public void markDirty()
	{
		if (this.listeners != null)
		{
			for (int i = 0; i < this.listeners.size(); i++)
			{
				((IInvBasic)this.listeners.get(i)).onInventoryChanged(this);
			}
		}
	}

	public boolean isUseableByPlayer(EntityPlayer player)
	{
		return true;
	}

	public void openInventory() {}

	public void closeChest() {}

	public boolean isItemValidForSlot(int slot, ItemStack stack)
	{
		return true;
	}
}
