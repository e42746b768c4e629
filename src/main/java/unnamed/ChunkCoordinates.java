package unnamed;

/**
 * Mutable x, y, z integer triple with public, writable fields.
 */
public class ChunkCoordinates {

    public ChunkCoordinates(int x, int y, int z) {

        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int x;
    public int y;
    public int z;
}
