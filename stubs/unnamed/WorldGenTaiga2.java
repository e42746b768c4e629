package unnamed;

import java.util.Random;

/**
 * Stand-in for the engine's spruce tree grown from a sapling: no tree is grown here, so the sapling stays.
 */
public class WorldGenTaiga2 extends WorldFeature
{
	public WorldGenTaiga2(boolean notify)
	{
		super(notify);
	}

	@Override
	public boolean generate(World world, Random random, int x, int y, int z)
	{
		return false;
	}
}
