package unnamed;

/**
 * Mutable, and with no equals or hashCode it compares by identity.
 */
public class ChunkPosition {
    public int x;
    public int y;
    public int z;

    public ChunkPosition(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
