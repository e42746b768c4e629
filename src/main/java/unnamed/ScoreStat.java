package unnamed;

final class ScoreStat extends Stat {
    ScoreStat(int id, String name) {
        super(id, name);
    }

    /**
     * Returns the same icon index for every instance, whatever its id or name.
     */
    public int getIconIndex() {
        return Item.UNKNOWN.index;
    }
}
