package unnamed;

import java.util.Random;

/**
 * Stand-in for the engine's second glowstone generator: a glowstone block in an empty spot hanging
 * from netherrack.
 */
public class WorldGenGlowStone2 extends WorldFeature
{
	@Override
	public boolean generate(World world, Random random, int x, int y, int z)
	{
		if (!world.isAirBlock(x, y, z) || world.getBlockId(x, y + 1, z) != Block.netherrack.blockID)
		{
			return false;
		}
		// The game grows a whole cluster from here; this stub sets one block.
		world.setBlock(x, y, z, Block.glowStone.blockID, 0, 2);
		return true;
	}
}
