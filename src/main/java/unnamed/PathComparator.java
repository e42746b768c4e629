package unnamed;

import java.util.Comparator;

/**
 * The sort order depends on origin, so changing it while a sorted structure holds nodes changes
 * their order.
 */
public class PathComparator implements Comparator
{
    /** The Node point this comparator is using. */
    public LivingEntity origin;

    public PathComparator(LivingEntity origin)
    {
        this.origin = origin;
    }

    /**
     * Compares two Node points
     *  
     * @param a One of the two nodes to compare
     * @param b One of the two nodes to compare
     */
    public int compareNodes(RenderChunk a, RenderChunk b)
    {
        // Nodes with this flag set sort after nodes without it.
        if (a.visible && !b.visible)
        {
            return 1;
        }
        else if (b.visible && !a.visible)
        {
            return -1;
        }
        else
        {
            double d0 = a.getDistanceSq(this.origin);
            double d1 = b.getDistanceSq(this.origin);
            // A farther node sorts first. Equal distances fall back to the second field, and the
            // larger value comes first.
            return d0 < d1 ? 1 : (d0 > d1 ? -1 : (a.chunkIndex < b.chunkIndex ? 1 : -1));
        }
    }

    @Override
    public int compare(Object a, Object b)
    {
        return this.compareNodes((RenderChunk)a, (RenderChunk)b);
    }
}
