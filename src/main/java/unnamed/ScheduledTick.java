/*
 * Records a block update due at a position, with a block id, scheduled time, priority and serial.
 * The serial comes from a shared static counter at construction, so among otherwise equal entries
 * the earlier-created tick sorts first. setScheduledTime returns this so it can be chained after
 * construction.
 */
package unnamed;

/**
 * Ordered by scheduled time, then priority, then serial. Equality and hash use only position and
 * block id, so a sorted set and a hash set can disagree on what counts as a duplicate.
 */
public class ScheduledTick implements Comparable
{
    public int x;
    public int y;
    public int z;
    public int blockId;
    public int priority;
    public long scheduledTime;
    public long serial;
    public static long nextSerial;

    public ScheduledTick(int blockX, int blockY, int blockZ, int blockId)
    {
        this.serial = nextSerial++;
        this.x = blockX;
        this.y = blockY;
        this.z = blockZ;
        this.blockId = blockId;
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof ScheduledTick))
        {
            return false;
        }
        else
        {
            ScheduledTick other = (ScheduledTick)obj;
            // Block ids are compared through isAssociatedBlockID, not ==, so ticks with different
            // ids can still be equal.
            return this.x == other.x && this.y == other.y && this.z == other.z && Block.isAssociatedBlockID(this.blockId, other.blockId);
        }
    }

    public int hashCode()
    {
        // Packs x, z and y into one int and multiplies by 256. Large coordinates wrap around, but
        // equal ticks always share a position, so the hash stays consistent with equals.
        return (this.x * 1024 * 1024 + this.z * 1024 + this.y) * 256;
    }

    public ScheduledTick setScheduledTime(long time)
    {
        this.scheduledTime = time;
        return this;
    }

    public void setPriority(int value)
    {
        this.priority = value;
    }

    public int compareWith(ScheduledTick other)
    {
        // Priority is compared by subtraction: priorities 2 and 5 give -3, so lower values sort
        // first.
        return this.scheduledTime < other.scheduledTime ? -1 : this.scheduledTime > other.scheduledTime ? 1 : (this.priority != other.priority ? this.priority - other.priority : (this.serial < other.serial ? -1 : (this.serial > other.serial ? 1 : 0)));
    }

    public String toString()
    {
        return this.blockId + ": (" + this.x + ", " + this.y + ", " + this.z + "), " + this.scheduledTime + ", " + this.priority + ", " + this.serial;
    }

    public int compareTo(Object obj)
    {
        return this.compareWith((ScheduledTick)obj);
    }
}
