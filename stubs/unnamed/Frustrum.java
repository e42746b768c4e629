package unnamed;

/**
 * Stand-in for the engine's frustum test: boxes in world coordinates are moved by the camera
 * position and tested against the planes ClippingHelperImpl last read.
 */
public class Frustrum implements MovementListener
{
	public final FrustumCuller clippingHelper = ClippingHelperImpl.instance;
	public double x;
	public double y;
	public double z;

	public void onMove(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public boolean isBlocked(AxisAlignedBB box)
	{
		return clippingHelper.isBoxInFrustum(box.minX - x, box.minY - y, box.minZ - z, box.maxX - x, box.maxY - y, box.maxZ - z);
	}

	public boolean canSee(AxisAlignedBB box)
	{
		return clippingHelper.isBoxInFrustumPartially(box.minX - x, box.minY - y, box.minZ - z, box.maxX - x, box.maxY - y, box.maxZ - z);
	}
}
