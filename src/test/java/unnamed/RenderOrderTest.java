package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RenderOrderTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void seeThroughChunksInViewAreDrawnFarthestFirstAfterThoseOutOfView()
	{
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		EntityClientPlayerMP viewer = mc.thePlayer;
		viewer.setPosition(8.0D, 8.0D, 8.0D);
		RenderChunk[] chunks = new RenderChunk[4];
		int[] xs = {0, 32, 16, 48};
		for (int i = 0; i < chunks.length; i++)
		{
			chunks[i] = new RenderChunk(null, null, xs[i], 0, 0, i);
			chunks[i].chunkIndex = i;
			chunks[i].visible = i != 3;
		}
		RenderChunk[] order = chunks.clone();
		Arrays.sort(order, new PathComparator(viewer));
		assertArrayEquals(new RenderChunk[] {chunks[3], chunks[1], chunks[2], chunks[0]}, order);
	}

	/**
	 * A chunk the halted update thread has taken is still its work, so the next frame lets it
	 * run: a block changed in a still scene is drawn.
	 */
	@Test
	public void aChunkTheHaltedUpdateThreadTookIsRebuiltWhenItIsPaused() throws Exception
	{
		UpdateThread worker = new UpdateThread(null);
		worker.setDaemon(true);
		worker.start();
		WorldRendererThreaded chunk = new WorldRendererThreaded(null, null, 0, 0, 0, 0);
		worker.addUpdate(chunk, true);
		for (int i = 0; i < 500 && !(worker.pending.isEmpty() && worker.getState() == Thread.State.WAITING); i++)
		{
			Thread.sleep(10);
		}
		assertTrue(worker.hasWork());
		worker.pause();
		assertFalse(chunk.updating);
		worker.stopRequested = true;
	}

	/** Paused while it waits for work, the update thread takes a chunk queued then but builds none. */
	@Test
	public void anIdleUpdateThreadPausedBuildsNoChunkUntilItIsLetGoOn() throws Exception
	{
		UpdateThread worker = new UpdateThread(null);
		worker.setDaemon(true);
		worker.start();
		worker.unpause();
		for (int i = 0; i < 500 && worker.getState() != Thread.State.TIMED_WAITING; i++)
		{
			Thread.sleep(10);
		}
		worker.pause();
		WorldRendererThreaded chunk = new WorldRendererThreaded(null, null, 0, 0, 0, 0);
		worker.addUpdate(chunk, true);
		for (int i = 0; i < 500 && !(worker.pending.isEmpty() && worker.getState() == Thread.State.WAITING); i++)
		{
			Thread.sleep(10);
		}
		assertSame(chunk, worker.currentUpdate);
		assertTrue(worker.finished.isEmpty());
		worker.stopRequested = true;
	}
}
