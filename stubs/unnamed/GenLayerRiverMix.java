package unnamed;

/**
 * Stand-in for the engine's layer that lays the river layer over the biome layer: where the river
 * layer has a river and the biome is land, the cell becomes river (frozen river on ice plains).
 */
public class GenLayerRiverMix extends GenLayer
{
	public final GenLayer riverLayer;

	public GenLayerRiverMix(long seed, GenLayer biomeLayer, GenLayer riverLayer)
	{
		super(seed);
		next = biomeLayer;
		this.riverLayer = riverLayer;
	}

	@Override
	public void setSeed(long seed)
	{
		riverLayer.setSeed(seed);
		super.setSeed(seed);
	}

	@Override
	public int[] getInts(int x, int z, int width, int depth)
	{
		int[] biomes = next.getInts(x, z, width, depth);
		int[] rivers = riverLayer.getInts(x, z, width, depth);
		int[] out = IntCache.allocate(width * depth);
		for (int i = 0; i < width * depth; i++)
		{
			int biome = biomes[i];
			// The engine turns a river on a mushroom island into mushroom island shore; here the
			// island biome is kept.
			if (rivers[i] == BiomeGenBase.river.biomeID && biome != BiomeGenBase.ocean.biomeID && biome != BiomeGenBase.frozenOcean.biomeID
					&& biome != BiomeGenBase.mushroomIsland.biomeID && biome != BiomeGenBase.mushroomIslandShore.biomeID)
			{
				out[i] = biome == BiomeGenBase.icePlains.biomeID ? BiomeGenBase.frozenRiver.biomeID : BiomeGenBase.river.biomeID;
			}
			else
			{
				out[i] = biome;
			}
		}
		return out;
	}
}
