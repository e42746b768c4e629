/*
 * Keeps chunks in memory under packed x/z keys, creating a blank chunk on loadChunk and handing
 * out one shared empty chunk for any key not present. Saving, ticking, spawn lists and structure
 * lookups do nothing here or return fixed values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MultiplayerChunkCache implements WorldView
{
	public Chunk emptyChunk;
	public LongHashMap chunkMapping;
	public List chunkList;
	public World world;

	public MultiplayerChunkCache(World world)
	{
		this.chunkMapping = new LongHashMap();
		this.chunkList = new ArrayList();
		this.emptyChunk = new EmptyChunk(world, 0, 0);
		this.world = world;
	}
	
	@Override
	public boolean isChunkLoaded(int x, int z)
	{
		// Every coordinate counts as loaded; keys that aren't present read as the empty chunk
		// through getChunk.
		return true;
	}
	
	public void unloadChunk(int x, int z)
	{
		Chunk chunk = this.getChunk(x, z);

		// onUnload runs only for chunks that don't report themselves empty, but the map and list
		// removals happen either way.
		if (!chunk.isChunkEmpty())
		{
			chunk.onUnload();
		}

		this.chunkMapping.remove(ChunkCoordIntPair.toKey(x, z));
		this.chunkList.remove(chunk);
	}
	
	@Override
	public Chunk loadChunk(int x, int z)
	{
		// Only the map gets the new chunk; chunkList, which getChunkCount measures, is not touched
		// here. Loading the same coordinates again replaces the chunk already mapped.
		Chunk chunk = new Chunk(this.world, x, z);
		this.chunkMapping.put(ChunkCoordIntPair.toKey(x, z), chunk);
		chunk.loaded = true;
		return chunk;
	}

	@Override
	public Chunk getChunk(int x, int z)
	{
		Chunk chunk = (Chunk)this.chunkMapping.get(ChunkCoordIntPair.toKey(x, z));
		return chunk == null ? this.emptyChunk : chunk;
	}

	@Override
	public boolean saveChunks(boolean callProgressBar, IProgressUpdate listener)
	{
		return true;
	}
	
	@Override
	public void tick() {}

	@Override
	public boolean hasLoadingChunks()
	{
		return false;
	}
	
	@Override
	public boolean canSave()
	{
		return false;
	}
	
	@Override
	public void copyChunk(WorldView provider, int x, int z)
	{
	}
	
	@Override
	public String getDebugInfo()
	{
		// This counts map entries, which can differ from getChunkCount.
		return "MultiplayerChunkCache: " + this.chunkMapping.getNumHashElements();
	}
	
	@Override
	public List getEntities(EnumCreatureType type, int x, int y, int z)
	{
		return null;
	}
	
	@Override
	public ChunkPosition locate(World world, String name, int x, int y, int z)
	{
		return null;
	}
	
	@Override
	public int getChunkCount()
	{
		return this.chunkList.size();
	}
	
	public void recreateStructures(int x, int z) {}
}
