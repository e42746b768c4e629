package unnamed;

import java.util.Comparator;

class StatComparator implements Comparator {
    final StatFileWriter statManager;
    final SlotListBase sorter;

    StatComparator(SlotListBase sorter, StatFileWriter statManager) {
        this.sorter = sorter;
        this.statManager = statManager;
    }

    public int compareStats(IndexedEntry a, IndexedEntry b) {
        int idA = a.getStatId();
        int idB = b.getStatId();
        Stat statA = null;
        Stat statB = null;
        // Any other sortType leaves both stats null, giving plain id order.
        if (sorter.sortType == 0) {
            statA = StatList.GENERAL_STATS[idA];
            statB = StatList.GENERAL_STATS[idB];
        } else if (sorter.sortType == 1) {
            statA = StatList.ITEM_STATS[idA];
            statB = StatList.ITEM_STATS[idB];
        } else if (sorter.sortType == 2) {
            statA = StatList.BLOCK_STATS[idA];
            statB = StatList.BLOCK_STATS[idB];
        }
        // A missing stat always sorts after a present one, whatever the direction.
        if (statA != null || statB != null) {
            if (statA == null) {
                return 1;
            }
            if (statB == null) {
                return -1;
            }
            int rankA = StatFileWriter.getSorterFor(sorter.column).getRank(statA);
            int rankB = StatFileWriter.getSorterFor(sorter.column).getRank(statB);
            if (rankA != rankB) {
                // direction flips the order: ranks 3 and 5 give -2 with direction 1, and 2 with
                // -1.
                return (rankA - rankB) * sorter.direction;
            }
        }
        // Ties, and pairs with both stats missing, fall back to id order.
        return idA - idB;
    }

    public int compare(Object o, Object o1) {
        return compareStats((IndexedEntry) o, (IndexedEntry) o1);
    }
}
