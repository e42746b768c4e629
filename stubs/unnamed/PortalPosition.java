package unnamed;

/**
 * Stand-in for the engine's remembered nether portal place: where a teleporter last found a
 * portal, and the world time it was last used.
 */
public class PortalPosition
{
	public int posX;
	public int posY;
	public int posZ;
	public long lastUpdateTime;

	public PortalPosition(Teleporter teleporter, int x, int y, int z, long time)
	{
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.lastUpdateTime = time;
	}
}
