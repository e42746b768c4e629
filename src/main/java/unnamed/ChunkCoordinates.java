/*
 * An integer position whose copy constructor and set change all three fields together, and whose
 * distanceSq gives a squared distance with no square root.
 */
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

    public ChunkCoordinates(ChunkCoordinates other) {
        // Copies the numbers, so later changes to either object do not affect the other.
        this(other.x, other.y, other.z);
    }

    public int x;
    public int y;
    public int z;

    public void set(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float distanceSq(int x, int y, int z) {
        float dx = (float) (this.x - x);
        float dy = (float) (this.y - y);
        float dz = (float) (this.z - z);
        // The int differences are squared as floats; for example, (0,0,0) against (3,4,0) gives 9
        // + 16 = 25.
        return dx * dx + dy * dy + dz * dz;
    }
}
