package unnamed;

class PositionEntry
{
    /**
     * X position.
     */
    int x;

    /**
     * Y position.
     */
    int y;

    /**
     * Z position.
     */
    int z;

    /**
     * The time stored with this position entry.
     */
    long tick;

    /**
     * Constructor.
     * 
     * @param x X position.
     * @param y Y position.
     * @param z Z position.
     * @param tick Time.
     */
    public PositionEntry(int x, int y, int z,
            long tick)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.tick = tick;
    }
}
