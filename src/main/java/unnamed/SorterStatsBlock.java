package unnamed;

import java.util.Comparator;

/**
 * Compares inventory entries by the sort key that the configured sort type assigns to each slot,
 * falling back to slot order.
 */
class SorterStatsBlock implements Comparator {
    final StatsScreen sorter;
    final GuiSlotStatsBlock config;

    SorterStatsBlock(GuiSlotStatsBlock config, StatsScreen sorter) {
        this.config = config;
        this.sorter = sorter;
    }

    public int compareEntries(IndexedEntry a, IndexedEntry b) {
        int i = a.getSlot();
        int i1 = b.getSlot();
        Stat key = null;
        Stat key1 = null;
        // A sort type other than 0, 1 or 2 leaves both keys null, so entries keep plain slot
        // order.
        if (config.sortType == 2) {
            key = StatList.table2[i];
            key1 = StatList.table2[i1];
        } else if (config.sortType == 0) {
            key = StatList.table0[i];
            key1 = StatList.table0[i1];
        } else if (config.sortType == 1) {
            key = StatList.table1[i];
            key1 = StatList.table1[i1];
        }
        // Entries without a key always sort after keyed ones, in either direction. Equal ranks
        // fall back to slot order, so the ordering stays total.
        if (key != null || key1 != null) {
            if (key == null)
                return 1;
            else if (key1 == null) {
                return -1;
            }
            int rank = StatsScreen.forKey(config.sortKey).rank(key);
            int rank1 = StatsScreen.forKey(config.sortKey).rank(key1);
            if (rank != rank1)
                return (rank - rank1) * config.direction;
        }
        return i - i1;
    }

    @Override
    public int compare(Object o, Object o1) {
        return compareEntries((IndexedEntry) o, (IndexedEntry) o1);
    }
}
