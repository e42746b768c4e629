package unnamed;

/**
 * Creative tab whose icon is the SKELETON_SPAWN block's id.
 */
final class SkeletonVariant extends CreativeTabs {

    SkeletonVariant(int i, String s) {
        super(i, s);
    }

    @Override
    public int getTabIconItemIndex() {
        return Block.SKELETON_SPAWN.blockID;
    }
}
