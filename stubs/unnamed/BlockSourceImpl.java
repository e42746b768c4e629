package unnamed;

/**
 * Stand-in for the engine's view of a block at its place (a dispenser at work): the world, the
 * block's coordinates and centre, its metadata and its block entity.
 */
public class BlockSourceImpl implements Box
{
	public final World world;
	public final int x;
	public final int y;
	public final int z;

	public BlockSourceImpl(World world, int x, int y, int z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public World getWorld()
	{
		return world;
	}

	@Override
	public double getX()
	{
		return x + 0.5D;
	}

	@Override
	public double getY()
	{
		return y + 0.5D;
	}

	@Override
	public double getZ()
	{
		return z + 0.5D;
	}

	@Override
	public int getSizeX()
	{
		return x;
	}

	@Override
	public int getSizeY()
	{
		return y;
	}

	@Override
	public int getSizeZ()
	{
		return z;
	}

	@Override
	public int getLevel()
	{
		return world.getBlockMetadata(x, y, z);
	}

	@Override
	public TileEntity getMaterial()
	{
		return world.getTileEntity(x, y, z);
	}
}
