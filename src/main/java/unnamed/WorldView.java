/*
 * Contract for a chunk source: callers check, get, load, copy, unload and save chunks by chunk
 * coordinates, query entities and structure locations, and advance it through tick.
 */
package unnamed;

import java.util.List;

public interface WorldView {
    boolean isChunkLoaded(int chunkX, int chunkZ);

    Chunk getChunk(int chunkX, int chunkZ);

    Chunk loadChunk(int chunkX, int chunkZ);

    void copyChunk(WorldView worldView, int chunkX, int chunkZ);

    boolean saveChunks(boolean saveAll, IProgressUpdate progress);

    boolean canSave();

    boolean hasLoadingChunks();

    String getDebugInfo();

    List getEntities(EnumCreatureType types, int x0, int y0, int x1);

    ChunkPosition locate(World world, String name, int x, int y, int z);

    int getChunkCount();

    void unloadChunk(int chunkX, int chunkZ);

    void tick();
}
