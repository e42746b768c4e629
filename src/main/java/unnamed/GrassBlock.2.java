/*
 * Block type that always reports the grass id, ignoring its constructor id.
 */
package unnamed;

final class GrassBlock extends BlockType {
    GrassBlock(int id, String name) {
        super(id, name);
    }

    @Override
    public int getId() {
        return Blocks.GRASS.blockId;
    }
}
