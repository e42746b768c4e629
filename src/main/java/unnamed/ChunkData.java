package unnamed;

public class ChunkData {
    public long lastAccessed;
    public boolean dirty;
    public byte[] blocks;
    public TRP_5436551414634627415341526466 blockLight;
    public TRP_5436551414634627415341526466 skyLight;
    public TRP_5436551414634627415341526466 heightMap;
    public byte[] metadata;
    public TRP_4640586516773797159485072483 entitiesLow, entitiesMid, entitiesHigh;

    public final int chunkX;
    public final int chunkZ;

    /**
     * Only the position is fixed here. Every other field keeps its default until assigned.
     */
    public ChunkData(int x, int z) {
        chunkX = x;
        chunkZ = z;
    }
}
