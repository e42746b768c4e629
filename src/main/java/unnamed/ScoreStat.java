package unnamed;

final class CreativeTabs extends Stat {
    CreativeTabs(int id, String name) {
        super(id, name);
    }

    /**
     * Returns the same icon index for every instance, whatever its id or name.
     */
    public int getIconIndex() {
        return Item.UNKNOWN.index;
    }
}
