package unnamed;

/**
 * Mutable, and with no equals or hashCode it compares by identity.
 */
public class Vec3 {
    public int x;
    public int y;
    public int z;

    public Vec3(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
