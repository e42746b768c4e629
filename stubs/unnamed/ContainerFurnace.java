package unnamed;

/**
 * Stand-in for the engine's furnace menu: the furnace it shows.
 */
public class ContainerFurnace extends ContainerMenu
{
	public final TileEntityFurnace furnace;

	public ContainerFurnace(InventoryPlayer playerInventory, TileEntityFurnace furnace)
	{
		this.furnace = furnace;
	}

	public boolean isUsableBy(EntityPlayer player)
	{
		return true;
	}
}
