package unnamed;

import java.util.Random;

/**
 * Stand-in for the engine's desert well: on sand, a 5x5 sandstone slab with water in its middle.
 */
public class WorldGenDesertWells extends WorldFeature
{
	@Override
	public boolean generate(World world, Random random, int x, int y, int z)
	{
		if (world.getBlockId(x, y - 1, z) != Block.sand.blockID)
		{
			return false;
		}
		// The game's well also gets walls, pillars and a roof; this stub lays only the slab.
		for (int dx = -2; dx <= 2; dx++)
		{
			for (int dz = -2; dz <= 2; dz++)
			{
				world.setBlock(x + dx, y - 1, z + dz, Block.sandStone.blockID, 0, 2);
			}
		}
		world.setBlock(x, y - 1, z, Block.waterStill.blockID, 0, 2);
		return true;
	}
}
