package unnamed;

/**
 * Stand-in for the engine's minecart with a chest (cart type 1); it rides like an empty cart
 * here and carries a chest's 27 slots, which structure generation fills with loot.
 */
public class EntityMinecartChest extends EntityMinecart implements EntryContainer
{
	private final ItemStack[] items = new ItemStack[27];

	public EntityMinecartChest(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public int getCartType()
	{
		return 1;
	}

	public int getSizeInventory()
	{
		return items.length;
	}

	public ItemStack getStackInSlot(int slot)
	{
		return items[slot];
	}

	public ItemStack decrStackSize(int slot, int size)
	{
		if (items[slot] == null)
		{
			return null;
		}
		ItemStack stack;

		if (items[slot].stackSize <= size)
		{
			stack = items[slot];
			items[slot] = null;
		}
		else
		{
			stack = items[slot].splitStack(size);
		}
		return stack;
	}

	public ItemStack removeStackFromSlot(int slot)
	{
		ItemStack stack = items[slot];
		items[slot] = null;
		return stack;
	}

	public void setInventorySlotContents(int slot, ItemStack stack)
	{
		items[slot] = stack;
	}

	public String getInvName()
	{
		return hasCustomName() ? customName : "container.minecart";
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
		return !isDead && player.getDistanceSqToEntity(this) <= 64.0D;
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
