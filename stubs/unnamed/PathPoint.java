package unnamed;

/**
 * Stand-in for the engine's point of a path: a block position.
 */
public class PathPoint
{
	public final int xCoord;
	public final int yCoord;
	public final int zCoord;

	public PathPoint(int x, int y, int z)
	{
		this.xCoord = x;
		this.yCoord = y;
		this.zCoord = z;
	}
}
