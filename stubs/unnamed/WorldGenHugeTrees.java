package unnamed;

import java.util.Random;

/**
 * Stand-in for the engine's huge jungle tree grown from four saplings, of a height and the wood
 * and leaf kinds given: no tree is grown here, so the saplings stay.
 */
public class WorldGenHugeTrees extends WorldFeature
{
	public WorldGenHugeTrees(boolean notify, int height, int woodMeta, int leavesMeta)
	{
		// The height and the wood and leaf kinds are dropped unused here.
		super(notify);
	}

	@Override
	public boolean generate(World world, Random random, int x, int y, int z)
	{
		return false;
	}
}
