package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reuses pooled elements.
 */
public class ElementPool {

    public final int interval, reserve;
    public final List items = new ArrayList();
    public int used, maxUsed, counter;

    /**
     * Creates a new element pool.
     *
     * @param interval The amount of frames between cleanup.
     * @param reserve  The most elements to remove per cleanup.
     */
    public ElementPool(int interval, int reserve) {
        this.interval = interval;
        this.reserve = reserve;
    }

    /**
     * Obtains a pooled element.
     *
     * @param x         The X position.
     * @param y         The Y position.
     * @param z         The Z position.
     * @return The pooled element.
     */
    public Vec3Type obtain(double x, double y, double z) {
        // A disabled pool hands out a fresh element on every call and neither stores it nor counts
        // it in used.
        if (isDisabled()) return new Vec3Type(this, x, y, z);
        Vec3Type element;
        // Slots below used are taken this frame. Past the end the list grows, and otherwise the
        // element at index used is reset to the new position and reused.
        if (used >= items.size()) {
            items.add(element = new Vec3Type(this, x, y, z));
        } else {
            (element = (Vec3Type) items.get(used)).setComponents(x, y, z);
        }
        used++;
        return element;
    }

    /**
     * Ends the frame of the pool.
     * <p>Performs cleanup.</p>
     */
    public void endFrame() {
        if (!isDisabled()) {
            if (used > maxUsed) maxUsed = used;
            // Post-increment means cleanup runs on every (interval + 1)th frame. Interval 0 cleans
            // every frame and interval 2 cleans on frames 3, 6 and so on.
            if (counter++ == interval) {
                // Keeps at least the peak use since the last cleanup and drops at most reserve
                // items. With size 10, reserve 3 and maxUsed 4, max is 7 and three items are
                // removed.
                int max = Math.max(maxUsed, items.size() - reserve);
                while (items.size() > max) items.remove(max);
                maxUsed = 0;
                counter = 0;
            }
            used = 0;
        }
    }

    /**
     * Resets the pool.
     */
    public void reset() {
        // Unlike endFrame, this drops every item at once and leaves maxUsed and counter as they
        // were.
        if (!isDisabled()) {
            used = 0;
            items.clear();
        }
    }

    /**
     * Obtains the amount of items in this pool.
     *
     * @return The size.
     */
    public int size() {
        return items.size();
    }

    /**
     * Obtains the amount of items used this frame.
     *
     * @return The amount of items used.
     */
    public int getUsed() {
        return used;
    }

    /**
     * Determines whether this pool is disabled.
     *
     * @return A value indicating whether this pool is disabled.
     */
    public boolean isDisabled() {
        // A negative interval or reserve turns off all pooling and cleanup.
        return reserve < 0 || interval < 0;
    }

}
