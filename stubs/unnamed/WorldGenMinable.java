package unnamed;

import java.util.Random;

/**
 * Stand-in for the engine's ore vein: a random walk of the given number of steps from the start,
 * turning each block of the target kind (stone unless given) it meets into the vein's block. It
 * stays within the chunks already there, so a vein at a chunk's edge makes no new chunk.
 */
public class WorldGenMinable extends WorldFeature
{
	public final int blockId;
	public final int count;
	/** The block the vein replaces: stone unless given. */
	public final int targetId;

	public WorldGenMinable(int blockId, int count)
	{
		this(blockId, count, Block.stone.blockID);
	}

	public WorldGenMinable(int blockId, int count, int targetId)
	{
		this.blockId = blockId;
		this.count = count;
		this.targetId = targetId;
	}

	@Override
	public boolean generate(World world, Random random, int x, int y, int z)
	{
		// The game fills round blobs along a straight random line rather than walking block by
		// block.
		for (int i = 0; i < count; i++)
		{
			if (world.checkChunksExist(x, y, z, x, y, z) && world.getBlockId(x, y, z) == targetId)
			{
				world.setBlock(x, y, z, blockId, 0, 2);
			}
			x += random.nextInt(3) - 1;
			y += random.nextInt(3) - 1;
			z += random.nextInt(3) - 1;
		}
		return true;
	}
}
