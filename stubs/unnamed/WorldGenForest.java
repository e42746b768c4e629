package unnamed;

import java.util.Random;

/**
 * Stand-in for the engine's birch tree grown from a sapling: no tree is grown here, so the sapling stays.
 */
public class WorldGenForest extends WorldFeature
{
	public WorldGenForest(boolean notify)
	{
		super(notify);
	}

	@Override
	public boolean generate(World world, Random random, int x, int y, int z)
	{
		return false;
	}
}
