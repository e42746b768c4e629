package unnamed;

/**
 * Class for testing boxes against the planes of the view frustum
 */
public class FrustumCuller
{
	/** The planes of the Frustum */
	public float[][] planes = new float[16][16];
	public float[] scratchA = new float[16];
	public float[] scratchB = new float[16];
	public float[] scratchC = new float[16];

	/**
	 * Checks whether the box is at least partly inside the Frustum
	 *
	 * @param minX Minimum X position to be calculated
	 * @param minY Minimum Y position to be calculated
	 * @param minZ Minimum Z position to be calculated
	 * @param maxX Maximum X position
	 * @param maxY Maximum Y position
	 * @param maxZ Maximum Z position
	 */
	public boolean isBoxInFrustum(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		// Narrowing to float loses precision for large coordinates; above 16777216, adjacent
		// integers can round together.
		float minXf = (float)minX, minYf = (float)minY, minZf = (float)minZ;
		float maxXf = (float)maxX, maxYf = (float)maxY, maxZf = (float)maxZ;

		// Each of the six planes is tested against all eight box corners, using rows 0 to 5 as a,
		// b, c, d of a*x + b*y + c*z + d. A plane rejects the box only when every corner is at or
		// behind it.
		for (int i = 0; i < 6; ++i)
		{
			// A corner exactly on a plane (value 0) counts as outside.
			if (planes[i][0] * minXf + planes[i][1] * minYf + planes[i][2] * minZf + planes[i][3] <= 0.0F &&
				 planes[i][0] * maxXf + planes[i][1] * minYf + planes[i][2] * minZf + planes[i][3] <= 0.0F &&
				 planes[i][0] * minXf + planes[i][1] * maxYf + planes[i][2] * minZf + planes[i][3] <= 0.0F &&
				 planes[i][0] * maxXf + planes[i][1] * maxYf + planes[i][2] * minZf + planes[i][3] <= 0.0F &&
				 planes[i][0] * minXf + planes[i][1] * minYf + planes[i][2] * maxZf + planes[i][3] <= 0.0F &&
				 planes[i][0] * maxXf + planes[i][1] * minYf + planes[i][2] * maxZf + planes[i][3] <= 0.0F &&
				 planes[i][0] * minXf + planes[i][1] * maxYf + planes[i][2] * maxZf + planes[i][3] <= 0.0F &&
				 planes[i][0] * maxXf + planes[i][1] * maxYf + planes[i][2] * maxZf + planes[i][3] <= 0.0F)
				return false;
		}
		// This is conservative: a box passing every plane can still lie outside the frustum near
		// its edges.
		return true;
	}

	/**
	 * Checks whether the box lies fully inside the first four planes and at least partly inside the remaining two
	 *
	 * @param minX Minimum X position to be calculated
	 * @param minY Minimum Y position to be calculated
	 * @param minZ Minimum Z position to be calculated
	 * @param maxX Maximum X position
	 * @param maxY Maximum Y position
	 * @param maxZ Maximum Z position
	 */
	public boolean isBoxInFrustumPartially(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		float minXf = (float) minX, minYf = (float) minY, minZf = (float) minZ;
		float maxXf = (float) maxX, maxYf = (float) maxY, maxZf = (float) maxZ;

		for (int i = 0; i < 6; ++i)
		{
			// Planes 0 to 3 need every corner strictly in front; one corner at or behind any of
			// them rejects the box.
			if (i < 4)
			{
				if (planes[i][0] * minXf + planes[i][1] * minYf + planes[i][2] * minZf + planes[i][3] <= 0.0D ||
					 planes[i][0] * maxXf + planes[i][1] * minYf + planes[i][2] * minZf + planes[i][3] <= 0.0D ||
					 planes[i][0] * minXf + planes[i][1] * maxYf + planes[i][2] * minZf + planes[i][3] <= 0.0D ||
					 planes[i][0] * maxXf + planes[i][1] * maxYf + planes[i][2] * minZf + planes[i][3] <= 0.0D ||
					 planes[i][0] * minXf + planes[i][1] * minYf + planes[i][2] * maxZf + planes[i][3] <= 0.0D ||
					 planes[i][0] * maxXf + planes[i][1] * minYf + planes[i][2] * maxZf + planes[i][3] <= 0.0D ||
					 planes[i][0] * minXf + planes[i][1] * maxYf + planes[i][2] * maxZf + planes[i][3] <= 0.0D ||
					 planes[i][0] * maxXf + planes[i][1] * maxYf + planes[i][2] * maxZf + planes[i][3] <= 0.0D) 
				{
					return false;
				}
			}
			else
			{
				// Planes 4 and 5 follow the isBoxInFrustum rule: rejection only when all eight
				// corners are at or behind.
				if (planes[i][0] * minXf + planes[i][1] * minYf + planes[i][2] * minZf + planes[i][3] <= 0.0 &&
					 planes[i][0] * maxXf + planes[i][1] * minYf + planes[i][2] * minZf + planes[i][3] <= 0.0 &&
					 planes[i][0] * minXf + planes[i][1] * maxYf + planes[i][2] * minZf + planes[i][3] <= 0.0 &&
					 planes[i][0] * maxXf + planes[i][1] * maxYf + planes[i][2] * minZf + planes[i][3] <= 0.0 &&
					 planes[i][0] * minXf + planes[i][1] * minYf + planes[i][2] * maxZf + planes[i][3] <= 0.0 &&
					 planes[i][0] * maxXf + planes[i][1] * minYf + planes[i][2] * maxZf + planes[i][3] <= 0.0 &&
					 planes[i][0] * minXf + planes[i][1] * maxYf + planes[i][2] * maxZf + planes[i][3] <= 0.0 &&
					 planes[i][0] * maxXf + planes[i][1] * maxYf + planes[i][2] * maxZf + planes[i][3] <= 0.0)
					return false;
			}
		}
		return true;
	}
}
