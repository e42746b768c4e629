package unnamed;

/**
 * Stand-in for the engine's first biome layer: scattered land cells (1) in ocean (0), one cell in
 * ten, with land always at the origin cell so the world's start has ground.
 */
public class GenLayerIsland extends GenLayer
{
	public GenLayerIsland(long seed)
	{
		super(seed);
	}

	@Override
	public int[] getInts(int x, int z, int width, int depth)
	{
		int[] out = IntCache.allocate(width * depth);
		for (int row = 0; row < depth; row++)
		{
			for (int col = 0; col < width; col++)
			{
				mix(x + col, z + row);
				out[col + row * width] = nextInt(10) == 0 ? 1 : 0;
			}
		}
		if (x <= 0 && z <= 0 && x + width > 0 && z + depth > 0)
		{
			out[-x + -z * width] = 1;
		}
		return out;
	}
}
