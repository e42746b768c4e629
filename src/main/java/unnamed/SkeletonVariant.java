package unnamed;

final class CreativeTabs extends CreativeTabs {

    CreativeTabs(int i, String s) {
        super(i, s);
    }

    /**
     * The value comes from Blocks.SKELETON_SPAWN, not from the constructor arguments.
     */
    @Override
    public int getValue() {
        return Block.SKELETON_SPAWN.value;
    }
}
