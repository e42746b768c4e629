package unnamed;

import java.util.Random;

/**
 * Stand-in for the engine's nether lava spring: the block goes into a netherrack spot with
 * netherrack above it; when the flag is set the spot must also be walled in on every side. A spot
 * whose sides lie in chunks not yet there is left, so no new chunk is made for it.
 */
public class WorldGenHellLava extends WorldFeature
{
	public final int blockId;
	public final boolean enclosed;

	public WorldGenHellLava(int blockId, boolean enclosed)
	{
		this.blockId = blockId;
		this.enclosed = enclosed;
	}

	@Override
	public boolean generate(World world, Random random, int x, int y, int z)
	{
		int rock = Block.netherrack.blockID;
		if (!world.checkChunksExist(x - 1, y, z - 1, x + 1, y, z + 1))
		{
			return false;
		}
		if (world.getBlockId(x, y, z) != rock || world.getBlockId(x, y + 1, z) != rock)
		{
			return false;
		}
		if (enclosed && (world.getBlockId(x - 1, y, z) != rock || world.getBlockId(x + 1, y, z) != rock || world.getBlockId(x, y, z - 1) != rock || world.getBlockId(x, y, z + 1) != rock || world.getBlockId(x, y - 1, z) != rock))
		{
			return false;
		}
		// The game runs the placed block's tick at once so that it starts to flow; this stub only
		// places it.
		world.setBlock(x, y, z, blockId, 0, 2);
		return true;
	}
}
