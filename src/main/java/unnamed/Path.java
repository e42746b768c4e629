package unnamed;

/**
 * A fixed array of points with a cursor. The length can be set below the array size to cut the
 * path short.
 */
public class Path
{
    public final TRP_73546925655596465149717879743[] points;
    public int currentIndex;
    public int length;

    public Path(TRP_73546925655596465149717879743[] points)
    {
        this.points = points;
        // isFinished and getFinalPoint use length, not points.length, so setLength changes both.
        this.length = points.length;
    }
    
    public void advance()
    {
        currentIndex++;
    }

    public boolean isFinished()
    {
        if(currentIndex >= length)
            return true;
        else
            return false;
    }

    public TRP_73546925655596465149717879743 getFinalPoint()
    {
        // Returns null for an empty path.
        return length > 0 ? points[length - 1] : null;
    }

    /**
     * Get a node in this path
     */
    public TRP_73546925655596465149717879743 getPointAt(int i)
    {
        return points[i];
    }

    /**
     * returns the current length of the path
     */
    public int getLength()
    {
        return length;
    }

    public void setLength(int length)
    {
        this.length = length;
    }

    public int getCurrentIndex()
    {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex)
    {
        this.currentIndex = currentIndex;
    }

    public TRP_594154725115677485235069775668 getVectorFromPoint(TRP_5759484464533676142767963774675 entity, int index)
    {
        // Centres on the block by the entity's width. Width 0.6 gives (int)1.6 = 1, so +0.5. Width
        // 1.5 gives 2, so +1.0. The y value gets no offset.
        double d0 = (double)points[index].Field_49634643747954866061697077660 + (double)((int)(entity.Field_6251614291967486625945757671 + 1.0F)) * 0.5D;
        double d1 = (double)points[index].Field_97664550724363347464347715675;
        double d2 = (double)points[index].Field_16276177794146644546179697360 + (double)((int)(entity.Field_6251614291967486625945757671 + 1.0F)) * 0.5D;
        return entity.Field_4547486635077577563447767680.Func_695657685769776861517350504164().Func_5738755575142506648735463054(d0, d1, d2);
    }

    /**
     * Returns the position of the current path point
     */
    public TRP_594154725115677485235069775668 getVectorFromPoint(TRP_5759484464533676142767963774675 entity)
    {
        return getVectorFromPoint(entity, currentIndex);
    }

    /**
     * Compares every array point by coordinates and ignores length and currentIndex.
     */
    public boolean isSamePath(Path other)
    {
        if(other == null)
            return false;

        if(other.points.length != points.length)
            return false;

        for(int i = 0; i < points.length; i++)
            if(points[i].Field_49634643747954866061697077660 != other.points[i].Field_49634643747954866061697077660 || points[i].Field_97664550724363347464347715675 != other.points[i].Field_97664550724363347464347715675 || points[i].Field_16276177794146644546179697360 != other.points[i].Field_16276177794146644546179697360)
                return false;

        return true;
    }

    public boolean isDestinationAt(TRP_594154725115677485235069775668 vec)
    {
        TRP_73546925655596465149717879743 finalPoint = getFinalPoint();
        // Only x and z are compared. The int cast truncates toward zero, so -0.5 maps to 0, not
        // -1.
        return finalPoint == null ? false : finalPoint.Field_49634643747954866061697077660 == (int)vec.Field_667345736647276747262785795944 && finalPoint.Field_16276177794146644546179697360 == (int)vec.Field_484465636706575657778564968463;
    }
}
