/*
 * Mutable integer x and y pair implementing PointType.
 */
package unnamed;

public class IntPoint implements PointType
{
    public int x, y;

    public IntPoint(int x, int y)
    {
        this.x = x;
        this.y = y;
    }
}
