/*
 * An integer block position whose equals and hashCode both use x, y and z, so two objects with the
 * same numbers find the same hash entry.
 */
package unnamed;

/**
 * Mutable; equal by its coordinates, so it keys a chunk's block entities.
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

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChunkPosition)) {
            return false;
        }
        ChunkPosition pos = (ChunkPosition) other;
        return pos.x == x && pos.y == y && pos.z == z;
    }

    @Override
    public int hashCode() {
        // Polynomial hash: (1,2,3) gives (31 + 2) * 31 + 3 = 1026. Changing a field while the
        // object is a map key leaves its entry unreachable.
        return (x * 31 + y) * 31 + z;
    }
}
