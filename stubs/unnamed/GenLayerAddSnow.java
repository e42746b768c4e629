package unnamed;

/**
 * Stand-in for the engine's layer that makes some land cold: each land cell becomes ice plains one
 * time in five; ocean stays ocean.
 */
public class GenLayerAddSnow extends GenLayer
{
	public GenLayerAddSnow(long seed, GenLayer parent)
	{
		super(seed);
		next = parent;
	}

	@Override
	public int[] getInts(int x, int z, int width, int depth)
	{
		int[] in = next.getInts(x, z, width, depth);
		int[] out = IntCache.allocate(width * depth);
		for (int row = 0; row < depth; row++)
		{
			for (int col = 0; col < width; col++)
			{
				int value = in[col + row * width];
				mix(x + col, z + row);
				if (value == 0)
				{
					out[col + row * width] = 0;
				}
				else
				{
					out[col + row * width] = nextInt(5) == 0 ? BiomeGenBase.icePlains.biomeID : 1;
				}
			}
		}
		return out;
	}
}
