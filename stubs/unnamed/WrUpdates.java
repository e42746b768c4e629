/*
 * One static updater, a ChunkUpdateManager, shared by all callers.
 */
package unnamed;

/**
 * Stand-in for the graphics add-on's chunk update switch: it holds the updater the world
 * renderer makes and rebuilds its chunk renderers with. The update thread only works inside
 * the world renderer's update call (the updater halts it before that returns), so nothing is
 * running in the background for the translucent pass to pause.
 */
public class WrUpdates
{
	public static IWrUpdater wrUpdater = new ChunkUpdateManager();

	public static void pauseBackgroundUpdates()
	{
	}

	public static void resumeBackgroundUpdates()
	{
	}
}
