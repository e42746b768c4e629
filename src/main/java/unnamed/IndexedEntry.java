/*
 * Adds a fixed integer index to Stat, set once in the constructor and read through getIndex.
 */
package unnamed;

public class IndexedEntry extends Stat
{
    public final int index;

    public IndexedEntry(int backgroundImageIndex, String name, int index)
    {
        super(backgroundImageIndex, name);
        this.index = index;
    }

    public int getIndex()
    {
        return this.index;
    }
}
