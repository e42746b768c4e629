package unnamed;

/**
 * Stand-in for the engine's furnace block entity: its name, and the burn and cook progress its
 * screen draws (nothing is smelted here).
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

	public int burnTime;
	public int itemBurnTime;
	public int cookTime;

	public boolean isBurning()
	{
		return burnTime > 0;
	}

	public int getBurnTimeRemainingScaled(int scale)
	{
		return itemBurnTime == 0 ? 0 : burnTime * scale / itemBurnTime;
	}

	/** Cooking takes 200 ticks here. */
	public int getCookProgressScaled(int scale)
	{
		return cookTime * scale / 200;
	}
}
