package unnamed;

/**
 * Stand-in for the engine's dispenser (and dropper) menu: the block entity it shows.
 */
public class ContainerDispenser extends ContainerMenu
{
	public final TileEntityDispenser dispenser;

	public ContainerDispenser(InventoryPlayer playerInventory, TileEntityDispenser dispenser)
	{
		this.dispenser = dispenser;
	}

	public boolean isUsableBy(EntityPlayer player)
	{
		return true;
	}
}
