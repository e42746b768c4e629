package unnamed;

import java.util.Comparator;

/**
 * Compares inventory entries by the sort key that the configured sort type assigns to each slot,
 * falling back to slot order.
 */
class ItemComparator implements Comparator {
    final ItemSorter sorter;
    final SortConfig config;

    ItemComparator(SortConfig config, ItemSorter sorter) {
        this.config = config;
        this.sorter = sorter;
    }

    public int compareEntries(SortEntry a, SortEntry b) {
        int i = a.getSlot();
        int i1 = b.getSlot();
        SortKey key = null;
        SortKey key1 = null;
        // A sort type other than 0, 1 or 2 leaves both keys null, so entries keep plain slot
        // order.
        if (config.sortType == 2) {
            key = SortTables.table2[i];
            key1 = SortTables.table2[i1];
        } else if (config.sortType == 0) {
            key = SortTables.table0[i];
            key1 = SortTables.table0[i1];
        } else if (config.sortType == 1) {
            key = SortTables.table1[i];
            key1 = SortTables.table1[i1];
        }
        // Entries without a key always sort after keyed ones, in either direction. Equal ranks
        // fall back to slot order, so the ordering stays total.
        if (key != null || key1 != null) {
            if (key == null)
                return 1;
            else if (key1 == null) {
                return -1;
            }
            int rank = ItemSorter.forKey(config.sortKey).rank(key);
            int rank1 = ItemSorter.forKey(config.sortKey).rank(key1);
            if (rank != rank1)
                return (rank - rank1) * config.direction;
        }
        return i - i1;
    }

    @Override
    public int compare(Object o, Object o1) {
        return compareEntries((SortEntry) o, (SortEntry) o1);
    }
}
