package unnamed;

import java.util.Random;

/**
 * Stand-in for the engine's nether fire patch: fire in an empty spot on top of netherrack.
 */
public class WorldGenFire extends WorldFeature
{
	@Override
	public boolean generate(World world, Random random, int x, int y, int z)
	{
		if (!world.isAirBlock(x, y, z) || world.getBlockId(x, y - 1, z) != Block.netherrack.blockID)
		{
			return false;
		}
		world.setBlock(x, y, z, Block.fire.blockID, 0, 2);
		return true;
	}
}
