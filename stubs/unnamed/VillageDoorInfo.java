package unnamed;

/**
 * Stand-in for the engine's record of a village door: where it is, which way its inside lies
 * (idx, idz), when it was last seen (ts), and how many creatures are held back at it.
 */
public class VillageDoorInfo
{
	public final int x;
	public final int y;
	public final int z;
	public final int idx;
	public final int idz;
	public int ts;
	public boolean removed;
	public int restrictions;

	public VillageDoorInfo(int x, int y, int z, int idx, int idz, int ts)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.idx = idx;
		this.idz = idz;
		this.ts = ts;
	}

	public int distanceSq(int px, int py, int pz)
	{
		int dx = px - x;
		int dy = py - y;
		int dz = pz - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Whether the point lies on the door's own column or its inside neighbour.
	 */
	public boolean isCloseXZ(int px, int pz)
	{
		return (px == x && pz == z) || (px == x + idx && pz == z + idz);
	}

	public void moveToward()
	{
		++restrictions;
	}

	public void refreshState()
	{
		restrictions = 0;
	}

	public int getPriority()
	{
		return restrictions;
	}
}
