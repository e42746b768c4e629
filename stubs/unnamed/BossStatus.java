package unnamed;

/**
 * Stand-in for the engine's boss bar state; there is no boss here, so the colour tint is never
 * asked for.
 */
public class BossStatus
{
	/**
	 * Nothing here sets it, so it stays false; the engine sets it with the boss bar.
	 */
	public static boolean hasColorModifier;

	/** Shows the boss bar for a boss in view; there is no boss bar here. */
	public static void setOverlay(Entity boss, boolean colorModifier)
	{
	}
}
