/*
 * Orders RenderEntry objects: a TypeBEntry sorts before a TypeAEntry, and any other pair puts the
 * greater distance first, with equal distances comparing as 0.
 */
package unnamed;

import java.util.Comparator;

class EntryComparator implements Comparator
{
    final RenderSorter outer;

    EntryComparator(RenderSorter sorter)
    {
        outer = sorter;
    }

    public int compareEntries(RenderEntry a, RenderEntry b)
    {
        if (a instanceof TypeAEntry && b instanceof TypeBEntry)
            {
                return 1;
            }

        if (b instanceof TypeAEntry && a instanceof TypeBEntry)
            {
                return -1;
            }

        if (b.getDistance() < a.getDistance()) { return -1;
        }

        if (b.getDistance() > a.getDistance()) { return 1;
        }

        return 0;
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        // Both arguments are cast, so a non-RenderEntry throws ClassCastException.
        return compareEntries((RenderEntry)obj, (RenderEntry)obj1);
    }
}
