package unnamed;

/**
 * Stand-in for the engine's layer that turns land into biomes: plain land (1) becomes a random
 * biome from the warm list, ocean (0) becomes the ocean biome, and every other value (cold land,
 * frozen ocean, mushroom islands) is kept.
 */
public class GenLayerBiome extends GenLayer
{
	public static final BiomeGenBase[] landBiomes = {BiomeGenBase.desert, BiomeGenBase.forest, BiomeGenBase.extremeHills, BiomeGenBase.swampland, BiomeGenBase.plains, BiomeGenBase.taiga, BiomeGenBase.jungle};

	/**
	 * worldType is ignored here; the engine leaves jungle out of the list for the older default
	 * world type.
	 */
	public GenLayerBiome(long seed, GenLayer parent, WorldType worldType)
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
					value = BiomeGenBase.ocean.biomeID;
				}
				else if (value == 1)
				{
					value = landBiomes[nextInt(landBiomes.length)].biomeID;
				}
				out[col + row * width] = value;
			}
		}
		return out;
	}
}
