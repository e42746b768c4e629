package unnamed;

import java.util.Comparator;

/**
 *
 * This compares the distances of two objects.
 */
public class DistanceComparator implements Comparator {

	public DistanceComparator(ChunkCoordinates context) {
		this.context = context;
	}

	/**
	 * Compares two <code>ChunkCoordinates</code> objects.
	 *
	 * @return
	 * <ul>
	 * <li><code>-1</code> if object A is closer to the location of <em>context</em> than object B.</li>
	 * <li><code>1</code> if object B is closer to the location of <em>context</em> than object A.</li>
	 * <li><code>0</code> if both objects are at the same distance.</li>
	 * </ul>
	 */
	public int comparePositions(ChunkCoordinates posA, ChunkCoordinates posB) {
		// Squared distances keep the same order as true distances, so no square root is needed.
		double distA = posA.distanceSq(context.x, context.y, context.z);
		double distB = posB.distanceSq(context.x, context.y, context.z);
		// This uses explicit comparisons rather than subtraction, which a double-to-int cast would
		// distort. A NaN distance compares as 0.
		return distA < distB ? -1 : distA > distB ? 1 : 0;
	}

	/**
	 *
	 * <ul>
	 * <li><code>-1</code> if object A is closer to the location of <em>context</em> than object B.</li>
	 * <li><code>1</code> if object B is closer to the location of <em>context</em> than object A.</li>
	 * <li><code>0</code> if both objects are at the same distance.</li>
	 * </ul>
	 * @see unnamed.DistanceComparator#comparePositions
	 *
	 *
	 */
	@Override
	public int compare(Object objA, Object objB) {
		// Arguments that are not Positions throw ClassCastException.
		return comparePositions((ChunkCoordinates) objA, (ChunkCoordinates) objB);
	}

	/**
	 * The sorting context.
	 */
	public final ChunkCoordinates context;
}
