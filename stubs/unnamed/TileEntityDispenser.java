package unnamed;

/**
 * Stand-in for the engine's dispenser block entity; only its type and the slots structure loot
 * is put into are used here.
 */
public abstract class TileEntityDispenser extends TileEntity
{
	public abstract int getSizeInventory();

	public abstract void setInventorySlotContents(int slot, ItemStack stack);

	public String getInvName()
	{
		return "Dispenser";
	}

	public boolean hasCustomName()
	{
		return false;
	}
}
