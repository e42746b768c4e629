/*
 * Compares rows in the block statistics screen by the owner's value for the stat of the selected
 * column, scaled by the sort direction. Rows whose stat is missing go last, and ties fall back to
 * index order.
 */
package unnamed;

import java.util.Comparator;

class SorterStatsBlock implements Comparator {
    final StatsScreen sorter;
    final GuiSlotStatsBlock config;

    SorterStatsBlock(GuiSlotStatsBlock config, StatsScreen sorter) {
        this.config = config;
        this.sorter = sorter;
    }

    public int compareEntries(IndexedEntry a, IndexedEntry b) {
        int i = a.getIndex();
        int i1 = b.getIndex();
        Stat key = null;
        Stat key1 = null;
        // Column 2 uses mined-block stats, 0 craft stats and 1 use stats; any other column leaves
        // both null, so rows sort by index.
        if (config.sortColumn == 2) {
            key = StatList.mineBlockStatArray[i];
            key1 = StatList.mineBlockStatArray[i1];
        } else if (config.sortColumn == 0) {
            key = StatList.objectCraftStats[i];
            key1 = StatList.objectCraftStats[i1];
        } else if (config.sortColumn == 1) {
            key = StatList.objectUseStats[i];
            key1 = StatList.objectUseStats[i1];
        }
        if (key != null || key1 != null) {
            // A row without a stat sorts after one that has it, whatever the direction.
            if (key == null)
                return 1;
            else if (key1 == null) {
                return -1;
            }
            int rank = StatsScreen.getStats(config.owner).writeStat(key);
            int rank1 = StatsScreen.getStats(config.owner).writeStat(key1);
            // sortDirection sets the order: values 5 and 3 with direction -1 give -2, so the
            // larger value comes first.
            if (rank != rank1)
                return (rank - rank1) * config.sortDirection;
        }
        // Equal values, or no stats at all, fall back to ascending index.
        return i - i1;
    }

    @Override
    public int compare(Object o, Object o1) {
        return compareEntries((IndexedEntry) o, (IndexedEntry) o1);
    }
}
