package unnamed;

/**
 * Ordered by scheduled time, then priority, then serial. Equality and hash use only position and
 * dimension, so a sorted set and a hash set can disagree on what counts as a duplicate.
 */
public class ScheduledTick implements Comparable
{
    public int x;
    public int y;
    public int z;
    public int dimension;
    public int priority;
    public long scheduledTime;
    public long serial;
    public static long nextSerial;

    public ScheduledTick(int par1, int par2, int par3, int par4)
    {
        // Each tick takes the next serial, so ticks with the same time and priority run in
        // creation order.
        this.serial = nextSerial++;
        this.x = par1;
        this.y = par2;
        this.z = par3;
        this.dimension = par4;
    }

    public boolean equals(Object par1Obj)
    {
        if (!(par1Obj instanceof ScheduledTick))
        {
            return false;
        }
        else
        {
            ScheduledTick other = (ScheduledTick)par1Obj;
            return this.x == other.x && this.y == other.y && this.z == other.z && Block.isAssociatedBlockID(this.dimension, other.dimension);
        }
    }

    public int hashCode()
    {
        // Dimension is left out, which still keeps equal ticks on equal hashes. For x=1, z=2, y=3:
        // (1048576 + 2048 + 3) * 256 = 268960512. Large coordinates wrap silently in int
        // arithmetic.
        return (this.x * 1024 * 1024 + this.z * 1024 + this.y) * 256;
    }

    public ScheduledTick setScheduledTime(long par1)
    {
        this.scheduledTime = par1;
        return this;
    }

    public void setPriority(int par1)
    {
        this.priority = par1;
    }

    public int compareWith(ScheduledTick par1ScheduledBlock)
    {
        // Earlier time comes first. On a tie, lower priority comes first, then lower serial.
        return this.scheduledTime < par1ScheduledBlock.scheduledTime ? -1 : this.scheduledTime > par1ScheduledBlock.scheduledTime ? 1 : (this.priority != par1ScheduledBlock.priority ? this.priority - par1ScheduledBlock.priority : (this.serial < par1ScheduledBlock.serial ? -1 : (this.serial > par1ScheduledBlock.serial ? 1 : 0)));
    }

    public String toString()
    {
        return this.dimension + ": (" + this.x + ", " + this.y + ", " + this.z + "), " + this.scheduledTime + ", " + this.priority + ", " + this.serial;
    }

    public int compareTo(Object par1Obj)
    {
        return this.compareWith((ScheduledTick)par1Obj);
    }
}
