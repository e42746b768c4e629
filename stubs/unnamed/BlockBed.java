package unnamed;

/**
 * Stand-in for the engine's bed block: its metadata holds the facing (bits 0 and 1) and whether
 * it is taken (bit 2).
 */
public class BlockBed extends Block
{
	public BlockBed(int id)
	{
		super(id, Material.cloth);
	}

	public static int getDirection(int meta)
	{
		return meta & 3;
	}

	/** Whether the metadata is that of the bed's head half (bit 3). */
	public static boolean isBlockHeadOfBed(int meta)
	{
		return (meta & 8) != 0;
	}

	public static void setBedOccupied(World world, int x, int y, int z, boolean occupied)
	{
		int meta = world.getBlockMetadata(x, y, z);
		world.setBlockMetadataWithNotify(x, y, z, occupied ? meta | 4 : meta & ~4, 4);
	}

	/**
	 * The first block beside the bed, within one block, with a solid top under two free blocks;
	 * null when there is none.
	 */
	public static ChunkCoordinates findStandUpPosition(World world, int x, int y, int z, int skip)
	{
		for (int dx = -1; dx <= 1; ++dx)
		{
			for (int dz = -1; dz <= 1; ++dz)
			{
				if ((dx != 0 || dz != 0) && world.isTopSolid(x + dx, y - 1, z + dz) && world.isAirBlock(x + dx, y, z + dz) && world.isAirBlock(x + dx, y + 1, z + dz))
				{
					if (skip <= 0)
					{
						return new ChunkCoordinates(x + dx, y, z + dz);
					}
					--skip;
				}
			}
		}
		return null;
	}
}
