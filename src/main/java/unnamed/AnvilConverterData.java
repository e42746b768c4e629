/*
 * Plain mutable holder for one chunk's block, metadata, nibble and entity-list data. Only the
 * chunk coordinates are final, and it has no behaviour of its own.
 */
package unnamed;

public class AnvilConverterData {
    public long lastAccessed;
    /**
     * Starts false; nothing in this class sets it.
     */
    public boolean dirty;
    public byte[] blocks;
    public NibbleArrayReader blockLight;
    public NibbleArrayReader skyLight;
    public NibbleArrayReader heightMap;
    public byte[] metadata;
    public ListTag entitiesLow, entitiesMid, entitiesHigh;

    public final int chunkX;
    public final int chunkZ;

    /**
     * Only the position is fixed here. Every other field keeps its default until assigned.
     */
    public AnvilConverterData(int x, int z) {
        chunkX = x;
        chunkZ = z;
    }
}
