package unnamed;

import java.util.List;

/**
 * Stand-in for the graphics add-on's chunk renderer that the update thread rebuilds: the
 * rebuild is the chunk's own, run on the thread's shared GL context.
 */
public class WorldRendererThreaded extends RenderChunk
{
	public WorldRendererThreaded(World world, List tileEntities, int x, int y, int z, int listBase)
	{
		super(world, tileEntities, x, y, z, listBase);
	}

	/**
	 * The updater clears needsUpdate when it queues the chunk, so it is set again here for the
	 * rebuild to run.
	 */
	public void updateRenderer(WrUpdateThreadThreadUpdateListener listener)
	{
		needsUpdate = true;
		rebuild();
	}

	/** Runs on the main thread once the rebuild is done; the lists are already compiled. */
	public void finishUpdate()
	{
	}
}
