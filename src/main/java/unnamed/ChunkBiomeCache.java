package unnamed;

/**
 * Class for caching biome temperatures, humidities and biomes of a chunk
 */
public class ChunkBiomeCache
{
	/** The biome generator object. */
	final BiomeCache source;
	public float[] temperatures;
	public float[] humidities;
	public BiomeGenBase[] biomes;

	/** The X coordinate of the chunk. */
	public int chunkX;

	/** The Z coordinate of the chunk. */
	public int chunkZ;
	public long lastAccess; //Last access time

	public ChunkBiomeCache(BiomeCache source, int chunkX, int chunkZ)
	{
		this.source = source;
		this.temperatures = new float[256];
		this.humidities = new float[256];
		this.biomes = new BiomeGenBase[256];
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
		// Shifting by 4 turns chunk into block coordinates, e.g. chunk -2 starts at block -32;
		// each array holds 16 by 16 = 256 columns.
		BiomeCache.getLevel(this.source).getTemperatures(this.temperatures, chunkX << 4, chunkZ << 4, 16, 16);
		BiomeCache.getLevel(this.source).getHumidities(this.humidities, chunkX << 4, chunkZ << 4, 16, 16);
		BiomeCache.getLevel(this.source).getBiomes(this.biomes, chunkX << 4, chunkZ << 4, 16, 16, false);
	}

	/**
	 * Returns the biome based on x, z value
	 */
	public BiomeGenBase getBiome(int x, int z)
	{
		// Only the low four bits are used, so world coordinates work; e.g. x=17, z=2 gives 1 + 32
		// = 33.
		return this.biomes[x & 15 | (z & 15) << 4];
	}
}
