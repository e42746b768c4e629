package unnamed;

/**
 * Class for generating random spots of certain type on an existing map
 */
public class SpotLayer extends GenLayer
{
	public SpotLayer(long layer, GenLayer parent)
	{
		super(layer);
		this.next = parent;
	}

	@Override
	public int[] getInts(int minX, int minY, int width, int height)
	{
		int[] noise = next.getInts(minX, minY, width, height);
		int[] oldNoise = IntCache.allocate(width * height);
		for (int y = 0; y < height; ++y)
		{
			for (int x = 0; x < width; ++x)
			{
				// Seeding by world coordinates keeps each cell's result independent of the
				// requested window.
				mix(x + minX, y + minY);
				// Positive parent cells become 2 or 3; all others become 0.
				oldNoise[x + y * width] = (noise[x + y * width] > 0) ? nextInt(2) + 2 : 0;
			}
		}
		return oldNoise;
	}
}
