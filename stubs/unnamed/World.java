package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's world: blocks are read and written through the chunks its chunk
 * provider (the first-commit generator behind a cache) hands out; it keeps the loaded entities
 * and the world's seed and time. Light is not computed: every block is fully lit.
 */
public class World implements IBlockAccess
{
	public final Random rand = new Random();
	public boolean isRemote;
	public final WorldProvider provider;
	public WorldView chunkProvider;
	public final WorldInfo worldInfo;
	public final List loadedEntityList = new ArrayList();
	public final List loadedTileEntityList = new ArrayList();
	public final List playerEntities = new ArrayList();
	public final Profiler profiler = new Profiler();

	public World(WorldInfo worldInfo, WorldProvider provider)
	{
		this.worldInfo = worldInfo;
		this.provider = provider;
		provider.registerWorld(this);
	}

	public long getSeed()
	{
		return worldInfo.getSeed();
	}

	public long getTotalWorldTime()
	{
		return worldInfo.getWorldTotalTime();
	}

	public WorldInfo getWorldInfo()
	{
		return worldInfo;
	}

	public BiomeSource getBiomeSource()
	{
		return provider.chunkManager;
	}

	public BiomeGenBase getBiomeGenForCoords(int x, int z)
	{
		return provider.chunkManager.getBiome(x, z);
	}

	public boolean blockExists(int x, int y, int z)
	{
		return y >= 0 && y < 256;
	}

	public Chunk getChunkFromChunkCoords(int chunkX, int chunkZ)
	{
		return chunkProvider.getChunk(chunkX, chunkZ);
	}

	public Chunk getChunkFromBlockCoords(int x, int z)
	{
		return getChunkFromChunkCoords(x >> 4, z >> 4);
	}

	public int getBlockId(int x, int y, int z)
	{
		if (y < 0 || y >= 256) return 0;
		return getChunkFromBlockCoords(x, z).getBlockId(x & 15, y, z & 15);
	}

	public int getBlockMetadata(int x, int y, int z)
	{
		if (y < 0 || y >= 256) return 0;
		return getChunkFromBlockCoords(x, z).getBlockMeta(x & 15, y, z & 15);
	}

	public boolean setBlock(int x, int y, int z, int id)
	{
		return setBlock(x, y, z, id, 0, 3);
	}

	public boolean setBlock(int x, int y, int z, int id, int meta, int flags)
	{
		if (y < 0 || y >= 256) return false;
		return getChunkFromBlockCoords(x, z).setBlock(x & 15, y, z & 15, id, meta);
	}

	public boolean setBlockMetadataWithNotify(int x, int y, int z, int meta, int flags)
	{
		if (y < 0 || y >= 256) return false;
		return getChunkFromBlockCoords(x, z).setMeta(x & 15, y, z & 15, meta);
	}

	public boolean isAirBlock(int x, int y, int z)
	{
		return getBlockId(x, y, z) == 0;
	}

	public Material getBlockMaterial(int x, int y, int z)
	{
		Block block = Block.blocksList[getBlockId(x, y, z)];
		return block == null ? Material.air : block.blockMaterial;
	}

	public int getHeightValue(int x, int z)
	{
		return getChunkFromBlockCoords(x, z).getHeightMapValue(x & 15, z & 15);
	}

	public int getPrecipitationHeight(int x, int z)
	{
		return getChunkFromBlockCoords(x, z).getPrecipitationHeight(x & 15, z & 15);
	}

	public boolean doChunksNearChunkExist(int x, int y, int z, int range)
	{
		return true;
	}

	public void updateAllLightTypes(int x, int y, int z)
	{
	}

	public void updateLightByType(EnumSkyBlock type, int x, int y, int z)
	{
	}

	public int getSavedLightValue(EnumSkyBlock type, int x, int y, int z)
	{
		return type.defaultLightValue;
	}

	public void markBlockForRenderUpdate(int x, int y, int z)
	{
	}

	public void markBlocksDirtyVertical(int x, int z, int minY, int maxY)
	{
	}

	public LogAgent getWorldLogAgent()
	{
		return Minecraft.getMinecraft() == null ? new LogAgent() : Minecraft.getMinecraft().getLogAgent();
	}

	public boolean isBlockFreezable(int x, int y, int z)
	{
		return false;
	}

	public boolean canSnowAt(int x, int y, int z)
	{
		return false;
	}
}
