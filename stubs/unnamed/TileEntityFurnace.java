package unnamed;

/**
 * Stand-in for the engine's furnace block entity; only its type is used here.
 */
public abstract class TileEntityFurnace extends TileEntity
{
	public String getInvName()
	{
		return "Furnace";
	}

	public int getSizeInventory()
	{
		return 3;
	}

	public boolean hasCustomName()
	{
		return false;
	}
}
