package unnamed;

/**
 * Stand-in for the engine's crafting grid: width x height slots of one item stack each, read row by
 * row; every change tells the container that owns the grid.
 */
public class InventoryCrafting implements EntryContainer
{
	public final ItemStack[] stackList;
	public final int inventoryWidth;
	public final ContainerMenu eventHandler;

	public InventoryCrafting(ContainerMenu eventHandler, int width, int height)
	{
		this.stackList = new ItemStack[width * height];
		this.inventoryWidth = width;
		this.eventHandler = eventHandler;
	}

	public int getSizeInventory()
	{
		return stackList.length;
	}

	public ItemStack getStackInSlot(int slot)
	{
		return slot >= getSizeInventory() ? null : stackList[slot];
	}

	/**
	 * The stack at column x, row y, or null outside the grid.
	 */
	public ItemStack getStackInRowAndColumn(int x, int y)
	{
		if (x < 0 || x >= inventoryWidth)
		{
			return null;
		}
		return getStackInSlot(x + y * inventoryWidth);
	}

	public ItemStack decrStackSize(int slot, int size)
	{
		ItemStack stack = stackList[slot];
		if (stack == null)
		{
			return null;
		}
		ItemStack taken;
		if (stack.stackSize <= size)
		{
			taken = stack;
			stackList[slot] = null;
		}
		else
		{
			taken = stack.splitStack(size);
			if (stack.stackSize == 0)
			{
				stackList[slot] = null;
			}
		}
		eventHandler.onContainerChanged(this);
		return taken;
	}

	public ItemStack removeStackFromSlot(int slot)
	{
		ItemStack stack = stackList[slot];
		stackList[slot] = null;
		return stack;
	}

	public void setInventorySlotContents(int slot, ItemStack stack)
	{
		stackList[slot] = stack;
		eventHandler.onContainerChanged(this);
	}

	public String getInvName()
	{
		return "container.crafting";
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
}
