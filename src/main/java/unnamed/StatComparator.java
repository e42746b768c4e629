/*
 * Orders indexed entries for a stats list: the sorter's column picks break, craft or use stats,
 * entries lacking that stat go last, others compare by the owner's recorded value times the sort
 * direction, and ties fall back to index order.
 */
package unnamed;

import java.util.Comparator;

class StatComparator implements Comparator {
    final StatsScreen statManager;
    final SlotListBase sorter;

    StatComparator(SlotListBase sorter, StatsScreen statManager) {
        this.sorter = sorter;
        this.statManager = statManager;
    }

    public int compareStats(IndexedEntry a, IndexedEntry b) {
        int idA = a.getIndex();
        int idB = b.getIndex();
        Stat statA = null;
        Stat statB = null;
        // Any other sortColumn leaves both stats null, giving plain id order.
        if (sorter.sortColumn == 0) {
            statA = StatList.objectBreakStats[idA];
            statB = StatList.objectBreakStats[idB];
        } else if (sorter.sortColumn == 1) {
            statA = StatList.objectCraftStats[idA];
            statB = StatList.objectCraftStats[idB];
        } else if (sorter.sortColumn == 2) {
            statA = StatList.objectUseStats[idA];
            statB = StatList.objectUseStats[idB];
        }
        // Both null skips straight to index order.
        if (statA != null || statB != null) {
            if (statA == null) {
                // A missing stat sorts after a present one whatever the direction.
                return 1;
            }
            if (statB == null) {
                return -1;
            }
            int rankA = StatsScreen.getStats(sorter.owner).writeStat(statA);
            int rankB = StatsScreen.getStats(sorter.owner).writeStat(statB);
            if (rankA != rankB) {
                // With rankA 5, rankB 2 and direction -1 this gives -3, so A comes first and
                // larger values lead.
                return (rankA - rankB) * sorter.sortDirection;
            }
        }
        return idA - idB;
    }

    public int compare(Object o, Object o1) {
        return compareStats((IndexedEntry) o, (IndexedEntry) o1);
    }
}
