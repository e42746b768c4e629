package unnamed;

/**
 * Stand-in for the engine's block entity of a daylight sensor: once a second (every 20 ticks of
 * the world) it has its block work out its power from the sky light (the first-commit
 * BlockDaylightDetector.updateSnowCover).
 */
public class TileEntityDaylightDetector extends TileEntity
{
	public void updateEntity()
	{
		if (worldObj != null && !worldObj.isRemote && worldObj.getTotalWorldTime() % 20L == 0L)
		{
			Block block = getBlockType();
			if (block instanceof BlockDaylightDetector)
			{
				((BlockDaylightDetector) block).updateSnowCover(worldObj, xCoord, yCoord, zCoord);
			}
		}
	}
}
