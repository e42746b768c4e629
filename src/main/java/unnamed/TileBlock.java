/*
 * A block that reports itself as opaque and whose createPacket always returns null.
 */
package unnamed;

public class TileBlock extends Block {

    public TileBlock(final int id) {
        super(id);
    }

    public boolean isOpaque() {
        return true;
    }

    public Packet createPacket(final IBlockAccess category, final World world, final ChunkPosition pos) {
        return null;
    }

}
