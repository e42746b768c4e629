package unnamed;

/**
 * Stand-in for the engine's layer that raises hills: one cell in three of a biome that has a hilly
 * form takes that form.
 */
public class GenLayerHills extends GenLayer
{
	public GenLayerHills(long seed, GenLayer parent)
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
				if (nextInt(3) == 0)
				{
					value = getHills(value);
				}
				out[col + row * width] = value;
			}
		}
		return out;
	}

	private static int getHills(int id)
	{
		if (id == BiomeGenBase.desert.biomeID) return BiomeGenBase.desertHills.biomeID;
		if (id == BiomeGenBase.forest.biomeID) return BiomeGenBase.forestHills.biomeID;
		if (id == BiomeGenBase.taiga.biomeID) return BiomeGenBase.taigaHills.biomeID;
		if (id == BiomeGenBase.plains.biomeID) return BiomeGenBase.forest.biomeID;
		if (id == BiomeGenBase.icePlains.biomeID) return BiomeGenBase.iceMountains.biomeID;
		if (id == BiomeGenBase.jungle.biomeID) return BiomeGenBase.jungleHills.biomeID;
		return id;
	}
}
