package unnamed;

import java.util.Comparator;

/**
 * The sort order depends on origin, so changing it while a sorted structure holds nodes changes
 * their order.
 */
public class PathComparator implements Comparator
{
    /** The Node point this comparator is using. */
    public TRP_6069784772785756517943535642655 origin;

    public PathComparator(TRP_6069784772785756517943535642655 origin)
    {
        this.origin = origin;
    }

    /**
     * Compares two Node points
     *  
     * @param a One of the two nodes to compare
     * @param b One of the two nodes to compare
     */
    public int compareNodes(TRP_64486341585851681524850546264 a, TRP_64486341585851681524850546264 b)
    {
        // Nodes with this flag set sort after nodes without it.
        if (a.Field_797865597079556845759576554250 && !b.Field_797865597079556845759576554250)
        {
            return 1;
        }
        else if (b.Field_797865597079556845759576554250 && !a.Field_797865597079556845759576554250)
        {
            return -1;
        }
        else
        {
            double d0 = a.Func_605494543437751600774888144(this.origin);
            double d1 = b.Func_605494543437751600774888144(this.origin);
            // A farther node sorts first. Equal distances fall back to the second field, and the
            // larger value comes first.
            return d0 < d1 ? 1 : (d0 > d1 ? -1 : (a.Field_7297168686960596166645156577564 < b.Field_7297168686960596166645156577564 ? 1 : -1));
        }
    }

    @Override
    public int compare(Object par1Obj, Object par2Obj)
    {
        return this.compareNodes((TRP_64486341585851681524850546264)par1Obj, (TRP_64486341585851681524850546264)par2Obj);
    }
}
