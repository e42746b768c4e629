package unnamed;

/**
 * Stand-in for the engine's per-biome decoration settings: how many of each plant a biome's
 * decorate step tries to place per chunk. A count of zero or less places none. scale, maxValue and
 * spacing are set by the desert biome and not read by this stand-in's decoration.
 */
public class BiomeDecorator
{
	public int treesPerChunk;
	public int flowersPerChunk = 2;
	public int grassPerChunk = 1;
	public int mushroomsPerChunk;
	public int bigMushroomsPerChunk;
	public int scale;
	public int maxValue;
	public int spacing;
}
