package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the engine's region chunk buffer: collects one chunk's bytes and hands them to the
 * region file when closed.
 */
class RegionFileChunkBuffer extends ByteArrayOutputStream {
    final RegionFile region;
    final int chunkX;
    final int chunkZ;

    RegionFileChunkBuffer(RegionFile region, int chunkX, int chunkZ) {
        super(8096);
        this.region = region;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    public void close() {
        region.writeChunk(chunkX, chunkZ, buf, count);
    }
}
