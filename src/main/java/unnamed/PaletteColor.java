/*
 * Defines a fixed table of fourteen colors, each pairing an index with a packed RGB integer, and
 * the constructor registers every instance into BY_ID so colors can be found by index.
 */
package unnamed;

public class PaletteColor {
    /**
     * BY_ID has sixteen slots but only indices 0 to 13 are filled, so 14 and 15 stay null.
     */
    public static final PaletteColor[] BY_ID = new PaletteColor[16];
    public static final PaletteColor COLOR_0 = new PaletteColor(0, 0);
    public static final PaletteColor COLOR_1 = new PaletteColor(1, 8368696);
    public static final PaletteColor COLOR_2 = new PaletteColor(2, 16247203);
    public static final PaletteColor COLOR_3 = new PaletteColor(3, 10987431);
    public static final PaletteColor COLOR_4 = new PaletteColor(4, 16711680);
    public static final PaletteColor COLOR_5 = new PaletteColor(5, 10526975);
    public static final PaletteColor COLOR_6 = new PaletteColor(6, 10987431);
    public static final PaletteColor COLOR_7 = new PaletteColor(7, 31744);
    public static final PaletteColor COLOR_8 = new PaletteColor(8, 16777215);
    public static final PaletteColor COLOR_9 = new PaletteColor(9, 10791096);
    public static final PaletteColor COLOR_10 = new PaletteColor(10, 12020271);
    public static final PaletteColor COLOR_11 = new PaletteColor(11, 7368816);
    public static final PaletteColor COLOR_12 = new PaletteColor(12, 4210943);
    public static final PaletteColor COLOR_13 = new PaletteColor(13, 6837042);
    public final int rgb;
    public final int id;

    public PaletteColor(int id, int rgb)
    {
        this.id = id;
        this.rgb = rgb;
        // Registration runs in the constructor, so BY_ID must be initialized before the constants,
        // which the field order ensures. An id outside 0 to 15 throws, and a repeated id replaces
        // the earlier entry.
        BY_ID[id] = this;
    }
}
