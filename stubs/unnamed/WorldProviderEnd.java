package unnamed;

/**
 * Stand-in for the engine's description of the end dimension (id 1): no sky, one biome, and an
 * island of end stone with pillars (ChunkProviderEnd).
 */
public class WorldProviderEnd extends WorldProvider
{
	@Override
	public void registerWorldChunkManager()
	{
		// The game's end uses its sky biome, not plains.
		this.chunkManager = new WorldChunkManagerHell(BiomeGenBase.plains, 0.5F, 0.0F);
		this.hasNoSky = true;
		this.dimensionId = 1;
	}

	@Override
	public WorldView createChunkGenerator()
	{
		return new ChunkProviderEnd(world, world.getSeed());
	}

	@Override
	public boolean isSurfaceWorld()
	{
		return false;
	}

	@Override
	public boolean canRespawnHere(int x, int z)
	{
		return false;
	}

	@Override
	public String getDimensionName()
	{
		return "The End";
	}
}
