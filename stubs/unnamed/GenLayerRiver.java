package unnamed;

/**
 * Stand-in for the engine's layer that draws rivers: a land cell (above 0) with a land neighbour of
 * another value lies on a river; every other cell gives -1, meaning no river.
 */
public class GenLayerRiver extends GenLayer
{
	public GenLayerRiver(long seed, GenLayer parent)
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
				int[] sides = {in[col + (row + 1) * parentWidth], in[col + 2 + (row + 1) * parentWidth], in[col + 1 + row * parentWidth], in[col + 1 + (row + 2) * parentWidth]};
				int value = -1;
				// The engine also puts a river where the cell or a side is 0; here such cells
				// never get one.
				if (center > 0)
				{
					for (int side : sides)
					{
						if (side > 0 && side != center)
						{
							value = BiomeGenBase.river.biomeID;
						}
					}
				}
				out[col + row * width] = value;
			}
		}
		return out;
	}
}
