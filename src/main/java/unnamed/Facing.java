/*
 * Names six block directions by index 0 to 5, with parallel tables giving each direction's
 * opposite and its unit offsets.
 */
package unnamed;

public class Facing {
	/**
	 * Pairs are swapped: 0 and 1, 2 and 3, 4 and 5.
	 */
	public static final int[] OPPOSITES = new int[]{1, 0, 3, 2, 5, 4};
	public static final int[] X_OFFSETS = new int[]{0, 0, 0, 0, -1, 1};
	public static final int[] Y_OFFSETS = new int[]{-1, 1, 0, 0, 0, 0};
	public static final int[] Z_OFFSETS = new int[]{0, 0, -1, 1, 0, 0};
	public static final String[] NAMES = new String[]{"DOWN", "UP", "NORTH", "SOUTH", "WEST", "EAST"};
}
