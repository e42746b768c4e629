package unnamed;

/**
 * Stand-in for the engine's layer that makes coasts: a land cell next to ocean becomes beach (a
 * mushroom island becomes its shore). Swamps meet the ocean directly.
 */
public class GenLayerShore extends GenLayer
{
	public GenLayerShore(long seed, GenLayer parent)
	{
		super(seed);
		next = parent;
	}

	@Override
	public int[] getInts(int x, int z, int width, int depth)
	{
		int parentWidth = width + 2;
		int[] in = next.getInts(x - 1, z - 1, parentWidth, depth + 2);
		int[] out = IntCache.allocate(width * depth);
		int ocean = BiomeGenBase.ocean.biomeID;
		for (int row = 0; row < depth; row++)
		{
			for (int col = 0; col < width; col++)
			{
				int center = in[col + 1 + (row + 1) * parentWidth];
				int[] sides = {in[col + (row + 1) * parentWidth], in[col + 2 + (row + 1) * parentWidth], in[col + 1 + row * parentWidth], in[col + 1 + (row + 2) * parentWidth]};
				boolean nearOcean = false;
				for (int side : sides)
				{
					nearOcean |= side == ocean;
				}
				int value = center;
				if (center == BiomeGenBase.mushroomIsland.biomeID)
				{
					if (nearOcean) value = BiomeGenBase.mushroomIslandShore.biomeID;
				}
				else if (center != ocean && center != BiomeGenBase.frozenOcean.biomeID && center != BiomeGenBase.swampland.biomeID && nearOcean)
				{
					value = BiomeGenBase.beach.biomeID;
				}
				out[col + row * width] = value;
			}
		}
		return out;
	}
}
