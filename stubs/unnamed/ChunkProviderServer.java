package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's chunk cache of a world: a chunk is taken from the loaded ones, else
 * read from the save, else made by the world's generator (the first-commit one for the
 * overworld); it is populated once its neighbours are there, and all are written on save.
 */
public class ChunkProviderServer implements WorldView
{
	public final World world;
	public final AnvilChunkLoader loader;
	public final WorldView generator;
	public final Map<Long, Chunk> loaded = new HashMap<Long, Chunk>();

	public ChunkProviderServer(World world, AnvilChunkLoader loader, WorldView generator)
	{
		this.world = world;
		this.loader = loader;
		this.generator = generator;
	}

	private static long key(int chunkX, int chunkZ)
	{
		return (long) chunkX & 4294967295L | ((long) chunkZ & 4294967295L) << 32;
	}

	public boolean isChunkLoaded(int chunkX, int chunkZ)
	{
		return loaded.containsKey(key(chunkX, chunkZ));
	}

	public Chunk getChunk(int chunkX, int chunkZ)
	{
		Chunk chunk = loaded.get(key(chunkX, chunkZ));
		return chunk != null ? chunk : loadChunk(chunkX, chunkZ);
	}

	public Chunk loadChunk(int chunkX, int chunkZ)
	{
		Chunk chunk = null;
		try
		{
			chunk = loader == null ? null : loader.loadChunk(world, chunkX, chunkZ);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		if (chunk == null)
		{
			chunk = generator.getChunk(chunkX, chunkZ);
		}
		loaded.put(key(chunkX, chunkZ), chunk);
		chunk.onLoad();
		chunk.updateNeighbourLight(this, this, chunkX, chunkZ);
		return chunk;
	}

	public void copyChunk(WorldView source, int chunkX, int chunkZ)
	{
		Chunk chunk = getChunk(chunkX, chunkZ);
		if (!chunk.noLightUpdate)
		{
			chunk.noLightUpdate = true;
			generator.copyChunk(source, chunkX, chunkZ);
			chunk.setModified();
		}
	}

	public boolean saveChunks(boolean saveAll, IProgressUpdate progress)
	{
		if (loader == null)
		{
			return true;
		}
		// Writes every loaded chunk, changed or not; the engine's cache writes only chunks that
		// need saving, and at most 24 a call when not saving all.
		for (Chunk chunk : new ArrayList<Chunk>(loaded.values()))
		{
			try
			{
				loader.saveChunk(world, chunk);
				chunk.isModified = false;
			}
			catch (IOException e)
			{
				e.printStackTrace();
				return false;
			}
		}
		return true;
	}

	public boolean canSave()
	{
		return loader != null;
	}

	public boolean hasLoadingChunks()
	{
		return false;
	}

	public String getDebugInfo()
	{
		return "ServerChunkCache: " + loaded.size();
	}

	public List getEntities(EnumCreatureType type, int x, int y, int z)
	{
		return generator.getEntities(type, x, y, z);
	}

	public ChunkPosition locate(World world, String name, int x, int y, int z)
	{
		return generator.locate(world, name, x, y, z);
	}

	public int getChunkCount()
	{
		return loaded.size();
	}

	public void unloadChunk(int chunkX, int chunkZ)
	{
		// Dropped at once and never written here; the engine's cache queues the chunk and saves it
		// when a later tick unloads it.
		Chunk chunk = loaded.remove(key(chunkX, chunkZ));
		if (chunk != null)
		{
			chunk.onUnload();
		}
	}

	public void tick()
	{
	}
}
