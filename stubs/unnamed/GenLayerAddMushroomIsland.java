package unnamed;

/**
 * Stand-in for the engine's layer that puts rare mushroom islands in open ocean: an ocean cell whose
 * four diagonal neighbours are ocean too becomes a mushroom island one time in a hundred.
 */
public class GenLayerAddMushroomIsland extends GenLayer
{
	public GenLayerAddMushroomIsland(long seed, GenLayer parent)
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
		for (int row = 0; row < depth; row++)
		{
			for (int col = 0; col < width; col++)
			{
				int center = in[col + 1 + (row + 1) * parentWidth];
				mix(x + col, z + row);
				if (center == 0 && in[col + row * parentWidth] == 0 && in[col + 2 + row * parentWidth] == 0
						&& in[col + (row + 2) * parentWidth] == 0 && in[col + 2 + (row + 2) * parentWidth] == 0 && nextInt(100) == 0)
				{
					out[col + row * width] = BiomeGenBase.mushroomIsland.biomeID;
				}
				else
				{
					out[col + row * width] = center;
				}
			}
		}
		return out;
	}
}
