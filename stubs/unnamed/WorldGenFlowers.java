package unnamed;

import java.util.Random;

/**
 * Stand-in for the engine's plant patch: the block goes into the spot when it may stand there.
 */
public class WorldGenFlowers extends WorldFeature
{
	public final int blockId;

	public WorldGenFlowers(int blockId)
	{
		this.blockId = blockId;
	}

	@Override
	public boolean generate(World world, Random random, int x, int y, int z)
	{
		// The game tries 64 random spots around this one; here only this spot is tried.
		if (!Block.blocksList[blockId].canPlaceBlockAt(world, x, y, z))
		{
			return false;
		}
		world.setBlock(x, y, z, blockId, 0, 2);
		return true;
	}
}
