package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the engine's biome source of a one-biome dimension: every column has the given
 * biome, temperature and rainfall.
 */
public class WorldChunkManagerHell extends BiomeSource
{
	public final BiomeGenBase biome;
	public final float temperature;
	public final float rainfall;

	public WorldChunkManagerHell(BiomeGenBase biome, float temperature, float rainfall)
	{
		this.biome = biome;
		this.temperature = temperature;
		this.rainfall = rainfall;
	}

	@Override
	public BiomeGenBase getBiome(int x, int z)
	{
		return biome;
	}

	@Override
	public float[] getTemperatures(float[] values, int x, int z, int width, int depth)
	{
		if (values == null || values.length < width * depth)
		{
			values = new float[width * depth];
		}
		Arrays.fill(values, 0, width * depth, temperature);
		return values;
	}

	@Override
	public float[] getHumidities(float[] values, int x, int z, int width, int depth)
	{
		if (values == null || values.length < width * depth)
		{
			values = new float[width * depth];
		}
		Arrays.fill(values, 0, width * depth, rainfall);
		return values;
	}

	@Override
	public BiomeGenBase[] loadBiomes(BiomeGenBase[] biomes, int x, int z, int width, int depth)
	{
		return getBiomes(biomes, x, z, width, depth, false);
	}

	@Override
	public BiomeGenBase[] getBiomes(BiomeGenBase[] biomes, int x, int z, int width, int depth, boolean useCache)
	{
		if (biomes == null || biomes.length < width * depth)
		{
			biomes = new BiomeGenBase[width * depth];
		}
		Arrays.fill(biomes, 0, width * depth, biome);
		return biomes;
	}
}
