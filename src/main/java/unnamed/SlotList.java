/*
 * Holds a list of AnimationFrame entries, cast on each access, together with start, end and a
 * fixed size that stands in for a frame's own size whenever that frame reports itself fixed.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Wraps a list of AnimationFrame objects. size() counts every slot, whatever start and end hold.
 */
public class SlotList implements MetadataSection {

    public final List slots;
    public final int start;
    public final int end;
    public final int fixedSize;

    public SlotList(List slotList, int startIndex, int endIndex, int fixedElementSize) {
        slots = slotList;
        start = startIndex;
        end = endIndex;
        fixedSize = fixedElementSize;
    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public int size() {
        return slots.size();
    }

    public int getFixedSize() {
        return fixedSize;
    }

    public AnimationFrame getSlot(int index) {
        // Throws ClassCastException if the list holds anything other than an AnimationFrame at
        // that index.
        return (AnimationFrame) slots.get(index);
    }

    public int getSize(int slot) {
        final AnimationFrame gridSlot = getSlot(slot);
        // Example: with fixedSize 16, a fixed frame yields 16 whatever its own getSize returns,
        // while a flexible frame yields its own size.
        return gridSlot.isFixed() ? fixedSize : gridSlot.getSize();
    }

    public boolean isFlexible(int slot) {
        return !((AnimationFrame) slots.get(slot)).isFixed();
    }

    public int getId(int slot) {
        return ((AnimationFrame) slots.get(slot)).getId();
    }

    /**
     * Duplicate ids collapse into one entry, so the set can be smaller than size().
     */
    public Set getIds() {
        final HashSet set = Sets.newHashSet();
        for (Object slot : slots)
            set.add(((AnimationFrame) slot).getId());
        return set;
    }

}
