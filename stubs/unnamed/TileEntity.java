package unnamed;

/**
 * Stand-in for the engine's block entity base: the extra state a block keeps at one place, with
 * its world and position, saved as the position plus what each kind adds.
 */
public class TileEntity
{
	public World worldObj;
	public int xCoord;
	public int yCoord;
	public int zCoord;
	public int blockMetadata = -1;
	public boolean tileEntityInvalid;

	public void setWorldObj(World world)
	{
		this.worldObj = world;
	}

	public World getWorldObj()
	{
		return worldObj;
	}

	public void readFromNBT(NBTTagCompound tag)
	{
		xCoord = tag.getInt("x");
		yCoord = tag.getInt("y");
		zCoord = tag.getInt("z");
	}

	public void writeToNBT(NBTTagCompound tag)
	{
		tag.putInt("x", xCoord);
		tag.putInt("y", yCoord);
		tag.putInt("z", zCoord);
	}

	/**
	 * Called once a tick while the block entity is loaded.
	 */
	public void updateEntity()
	{
	}

	/**
	 * The metadata of the block here, read once and kept until updateContainingBlockInfo.
	 */
	public int getBlockMetadata()
	{
		if (blockMetadata == -1)
		{
			blockMetadata = worldObj.getBlockMetadata(xCoord, yCoord, zCoord);
		}
		return blockMetadata;
	}

	/**
	 * The block at the block entity's place.
	 */
	public Block getBlockType()
	{
		return Block.blocksList[worldObj.getBlockId(xCoord, yCoord, zCoord)];
	}

	public void updateContainingBlockInfo()
	{
		blockMetadata = -1;
	}

	public void markDirty()
	{
	}

	public boolean receiveClientEvent(int event, int value)
	{
		return false;
	}

	public boolean isInvalid()
	{
		return tileEntityInvalid;
	}

	/**
	 * The squared distance from the given point to the middle of the block.
	 */
	public double distanceSqTo(double x, double y, double z)
	{
		double dx = xCoord + 0.5D - x;
		double dy = yCoord + 0.5D - y;
		double dz = zCoord + 0.5D - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * The squared distance within which the block entity is drawn.
	 */
	public double getMaxRenderDistance()
	{
		return 4096.0D;
	}

	/**
	 * The packet that tells clients the block entity's state; none by default.
	 */
	public PacketType getDescriptionPacket()
	{
		return null;
	}

	public void addToCrashReport(CrashReportCategory category)
	{
		category.addDetail("Name", new TypeNameCallable(this));
		category.addDetail("Position", xCoord + ", " + yCoord + ", " + zCoord);
	}

	public void invalidate()
	{
		tileEntityInvalid = true;
	}

	public void validate()
	{
		tileEntityInvalid = false;
	}

	/** The saved name of each kind of block entity; no kind is registered by name here. */
	private static final java.util.Map classToNameMap = new java.util.HashMap();

	public static java.util.Map getClassToNameMap()
	{
		return classToNameMap;
	}
}
