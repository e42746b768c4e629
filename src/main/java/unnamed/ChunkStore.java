/*
 * Contract for listing pending chunks and loading a world's chunk or entities.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public interface ChunkStore {
   Set getPendingChunks();

   Chunk loadChunk(World worldDir) throws IOException;

   List loadEntities(World worldDir) throws IOException;
}
