/*
 * Holds a fixed array of path points plus a cursor and an adjustable logical length. Callers step
 * the cursor with advance until isFinished reports that it has reached length. length starts at
 * the array size and can be shortened with setLength; getFinalPoint and isDestinationAt honour it,
 * but isSamePath compares whole arrays. Points become world vectors centred for the entity's
 * width.
 */
package unnamed;

public class Path
{
    public final PathPoint[] points;
    /**
     * No bounds check on advance or setCurrentIndex; reading past the array throws.
     */
    public int currentIndex;
    public int length;

    public Path(PathPoint[] points)
    {
        this.points = points;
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

    public PathPoint getFinalPoint()
    {
        // Uses the logical length, not the array size, so a shortened path ends earlier; a length
        // of 0 gives null.
        return length > 0 ? points[length - 1] : null;
    }

    /**
     * Get a node in this path
     */
    public PathPoint getPointAt(int i)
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

    public Vec3Type getVectorFromPoint(Entity entity, int index)
    {
        // The offset is half the entity width, rounded up to whole blocks. Width 0.6 gives
        // (int)1.6 = 1, so +0.5; width 1.5 gives (int)2.5 = 2, so +1.0. y gets no offset.
        double d0 = (double)points[index].xCoord + (double)((int)(entity.width + 1.0F)) * 0.5D;
        double d1 = (double)points[index].yCoord;
        double d2 = (double)points[index].zCoord + (double)((int)(entity.width + 1.0F)) * 0.5D;
        return entity.world.getWorldVec3Pool().obtain(d0, d1, d2);
    }

    /**
     * Returns the position of the current path point
     */
    public Vec3Type getVectorFromPoint(Entity entity)
    {
        return getVectorFromPoint(entity, currentIndex);
    }

    public boolean isSamePath(Path other)
    {
        if(other == null)
            return false;

        // Compares every point of both arrays by coordinates only, ignoring length and
        // currentIndex.
        if(other.points.length != points.length)
            return false;

        for(int i = 0; i < points.length; i++)
            if(points[i].xCoord != other.points[i].xCoord || points[i].yCoord != other.points[i].yCoord || points[i].zCoord != other.points[i].zCoord)
                return false;

        return true;
    }

    public boolean isDestinationAt(Vec3Type vec)
    {
        PathPoint finalPoint = getFinalPoint();
        // Only x and z are compared, after the vector's coordinates are truncated toward zero; y
        // is ignored.
        return finalPoint == null ? false : finalPoint.xCoord == (int)vec.xCoord && finalPoint.zCoord == (int)vec.zCoord;
    }
}
