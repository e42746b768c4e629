package unnamed;

/**
 * Stand-in for the engine's smoothing layer: a cell between two equal opposite neighbours takes
 * their value (a random one of the two pairs when both pairs match).
 */
public class GenLayerSmooth extends GenLayer
{
	public GenLayerSmooth(long seed, GenLayer parent)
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
				int left = in[col + (row + 1) * parentWidth];
				int right = in[col + 2 + (row + 1) * parentWidth];
				int up = in[col + 1 + row * parentWidth];
				int down = in[col + 1 + (row + 2) * parentWidth];
				int value = in[col + 1 + (row + 1) * parentWidth];
				if (left == right && up == down)
				{
					mix(x + col, z + row);
					value = nextInt(2) == 0 ? left : up;
				}
				else if (left == right)
				{
					value = left;
				}
				else if (up == down)
				{
					value = up;
				}
				out[col + row * width] = value;
			}
		}
		return out;
	}
}
