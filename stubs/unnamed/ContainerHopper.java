package unnamed;

/**
 * Stand-in for the engine's hopper menu: the hopper (a block or a cart) whose slots it shows.
 */
public class ContainerHopper extends ContainerMenu
{
	public final EntryContainer hopperInventory;

	public ContainerHopper(InventoryPlayer playerInventory, EntryContainer hopperInventory)
	{
		this.hopperInventory = hopperInventory;
	}

	/**
	 * A hopper cart has no inventory of its own here.
	 */
	public ContainerHopper(InventoryPlayer playerInventory, EntityMinecartHopper cart)
	{
		this.hopperInventory = null;
	}

	public boolean isUsableBy(EntityPlayer player)
	{
		return hopperInventory == null || hopperInventory.isUseableByPlayer(player);
	}
}
