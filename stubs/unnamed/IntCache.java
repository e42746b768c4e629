package unnamed;

/**
 * Stand-in for the engine's pool of int arrays used by the biome layers: every request gets a
 * fresh array, so there is nothing to reset.
 */
public class IntCache
{
	public static int[] allocate(int size)
	{
		// Each call gives a new array filled with zeros; the engine's pool can hand back a used
		// array that still holds old values.
		return new int[size];
	}

	public static void reset()
	{
	}
}
