/*
 * Schedules chunk rebuilds for the renderer, either directly on the calling thread or by queueing
 * them on a low-priority UpdateThread that renders into a 1x1 Pbuffer sharing the main drawable's
 * GL context. updateRenderers scans renderer.chunksToUpdate, rebuilds or queues near chunks, then
 * uploads the nearest remaining chunk and others of similar distance up to a budget, and finally
 * compacts the list. beforeRender and afterRender bracket each frame: the first sets
 * allowedUpdates and unpauses the thread, the second sleeps, halts the thread and tunes throughput
 * from how many updates finished.
 */
package unnamed;

import java.util.List;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.Drawable;
import org.lwjgl.opengl.Pbuffer;
import org.lwjgl.opengl.PixelFormat;

public class ChunkUpdateManager implements IWrUpdater
{
	/**
	 * Created lazily by ensureUpdateThread; while null, every upload is rebuilt inline.
	 */
	public UpdateThread updateThread = null;
	/**
	 * Self-tuning value that afterRender uses to size its sleep; it is kept at zero or above.
	 */
	public float throughput = 10f;
	public long lastTime = 0L;
	public boolean firstUpdate = true;
	public int allowedUpdates = 0;

	/**
	 * Drops every queued update and then pauses the thread; does nothing if no thread was created
	 * yet.
	 */
	public void stop()
	{
		if(updateThread != null)
		{
			updateThread.cancelAll();
			updateThread.pause();
		}
	}

	public void flush()
	{
	}

	public void ensureUpdateThread()
	{
		if(updateThread == null)
		{
			Drawable drawable = Display.getDrawable();
			createUpdateThread(drawable);
		}
	}

	public RenderChunk createRenderChunk(World world, List list, int x, int y, int z, int glRenderList)
	{
		return new WorldRendererThreaded(world, list, x, y, z, glRenderList);
	}

	/**
	 * Throws if a thread already exists; any failure while creating the Pbuffer or starting the
	 * thread is wrapped in a RuntimeException.
	 */
	public UpdateThread createUpdateThread(Drawable mainDrawable)
	{
		if(updateThread != null)
		{
			throw new IllegalStateException("UpdateThread is already existing");
		}
		else
		{
			try
			{
				Pbuffer pbuffer = new Pbuffer(1, 1, new PixelFormat().withAlphaBits(8), mainDrawable);
				updateThread = new UpdateThread(pbuffer);
				updateThread.setPriority(Thread.MIN_PRIORITY);
				updateThread.start();
				// The thread is halted right after starting, so it does no work until beforeRender
				// unpauses it.
				updateThread.haltUpdates();
				return updateThread;
			}
			catch(Exception e)
			{
				throw new RuntimeException(e);
			}
		}
	}

	public boolean isCurrentThreadUpdateThread()
	{
		if(Thread.currentThread() == updateThread)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public static boolean isAvailable()
	{
		return true;
	}

	public void beforeRender(RenderGlobal renderer, Entity viewEntity)
	{
		allowedUpdates = 0;

		if(updateThread != null)
		{
			// Only the first call seeds lastTime; afterRender resets it at the end of each frame.
			if(lastTime == 0L)
			{
				lastTime = System.nanoTime();
			}

			boolean timeSlot = updateThread.hasWork();

			if(timeSlot)
			{
				allowedUpdates = Config.getIntOption2();
				boolean scTactics = Config.isMoreUpdatesWhenMoving() && !renderer.isStationary(viewEntity);

				if(scTactics)
				{
					allowedUpdates *= 3;
				}

				// Caps the budget at the pending count, so the thread is unpaused only when there
				// is real work to do.
				allowedUpdates = Math.min(allowedUpdates, updateThread.getPendingCount());

				if(allowedUpdates > 0)
				{
					updateThread.unpause();
				}
			}
		}
	}

	public void afterRender()
	{
		if(updateThread != null)
		{
			float EYESIGHT_FITNESS_ONE = 1.0F;

			if(allowedUpdates > 0)
			{
				long leftNoTag = System.nanoTime() - lastTime;
				// Example: throughput 10 and allowedUpdates 3 give 10 * (1 + 2 / 2) = 20, which is
				// passed to Config.sleep.
				float leseIndex = throughput * (EYESIGHT_FITNESS_ONE + (allowedUpdates - EYESIGHT_FITNESS_ONE) / 2.0f);

				if(leseIndex > 0f)
				{
					Config.sleep((int)leseIndex);
				}

				updateThread.haltUpdates();
			}

			if(allowedUpdates > 0)
			{
				int activeCount = updateThread.getAndResetFinishedCount();

				// Fewer finished updates than allowed raises throughput by 0.2; matching or
				// exceeding the allowance lowers it by 0.2.
				if(activeCount < allowedUpdates)
				{
					throughput += 0.2f;
				}

				if(activeCount > allowedUpdates)
				{
					throughput -= 0.2f;
				}

				if(activeCount == allowedUpdates)
				{
					throughput -= 0.2f;
				}
			}
			else
			{
				// Frames with no allowed updates lower throughput by only 0.04.
				throughput -= 0.2f / 5f;
			}

			if(throughput < 0f)
			{
				throughput = 0f;
			}

			lastTime = System.nanoTime();
		}
	}

	public boolean updateRenderers(RenderGlobal renderer, Entity viewEntity, boolean partialUpdates)
	{
		this.ensureUpdateThread();

		if(renderer.chunksToUpdate.size() <= 0)
		{
			return true;
		}
		else
		{
			int limit = 0;
			int lowPriorityFactor = 4;
			int queued = 0;
			RenderChunk nearest = null;
			float minDistSq = 3.4028235E38F;
			int nearestIndex = -1;

			int maxUpdates;

			for(maxUpdates = 0; maxUpdates < renderer.chunksToUpdate.size(); ++maxUpdates)
			{
				RenderChunk totalUpdates = (RenderChunk)renderer.chunksToUpdate.get(maxUpdates);

				if(totalUpdates != null)
				{
					++queued;

					// Chunks that need a bounds update are skipped here and in the second pass and
					// stay in the list.
					if(!totalUpdates.needsBoundsUpdate)
					{
						if(!totalUpdates.needsUpdate)
						{
							renderer.chunksToUpdate.set(maxUpdates, null);
						}
						else
						{
							float maxChunkChecks = totalUpdates.getDistanceSq(viewEntity);

							// Squared distance below 512 counts as near; below 256, a full update
							// on an initialized chunk rebuilds it inline.
							if(maxChunkChecks < 8.0f * 64f)
							{
								// By Java precedence this is (a && b && c) || firstUpdate, so on
								// the first pass every near chunk is rebuilt inline after pausing
								// the thread.
								if(maxChunkChecks < 4.0f * 64f && renderer.isFullUpdate() && totalUpdates.initialized || firstUpdate)
								{
									if(updateThread != null)
									{
										updateThread.pause();
									}

									totalUpdates.rebuild();
									totalUpdates.needsUpdate = false;
									renderer.chunksToUpdate.set(maxUpdates, null);
									++limit;
									continue;
								}

								if(updateThread != null)
								{
									updateThread.addUpdate(totalUpdates, true);
									totalUpdates.needsUpdate = false;
									renderer.chunksToUpdate.set(maxUpdates, null);
									++limit;
									continue;
								}
							}

							if(!totalUpdates.initialized)
							{
								// Uninitialized chunks have their distance multiplied by four so
								// that initialized ones are chosen first.
								maxChunkChecks = maxChunkChecks * lowPriorityFactor;
							}

							if(nearest == null)
							{
								nearest = totalUpdates;
								minDistSq = maxChunkChecks;
								nearestIndex = maxUpdates;
							}
							else if(maxChunkChecks < minDistSq)
							{
								nearest = totalUpdates;
								minDistSq = maxChunkChecks;
								nearestIndex = maxUpdates;
							}
						}
					}
				}
			}

			maxUpdates = Config.getIntOption2();
			boolean highSpeed = Config.isMoreUpdatesWhenMoving() && !renderer.isStationary(viewEntity);

			if(highSpeed)
			{
				maxUpdates *= 3;
			}

			if(updateThread != null)
			{
				// When a thread exists, the budget becomes its remaining capacity; at zero the
				// method returns before the nearest chunk is uploaded or the list is compacted.
				maxUpdates = updateThread.getRemainingCapacity();

				if(maxUpdates <= 0)
				{
					return true;
				}
			}

			if(nearest != null)
			{
				this.uploadChunk(nearest);
				renderer.chunksToUpdate.set(nearestIndex, null);
				++limit;
				// Example: minDistSq 1000 gives a tolerance of 200, so chunks with a weighted
				// distance between 800 and 1200 are uploaded too, until limit reaches maxUpdates.
				float deltaMinDistSq = minDistSq / 5.0F;

				for(int i = 0; i < renderer.chunksToUpdate.size() && limit < maxUpdates; ++i)
				{
					RenderChunk chunk = (RenderChunk)renderer.chunksToUpdate.get(i);

					if(chunk != null && !chunk.needsBoundsUpdate)
					{
						float distSq = chunk.getDistanceSq(viewEntity);

						if(!chunk.initialized)
						{
							distSq = distSq * lowPriorityFactor;
						}

						if(Math.abs(distSq - minDistSq) < deltaMinDistSq)
						{
							this.uploadChunk(chunk);
							renderer.chunksToUpdate.set(i, null);
							++limit;
						}
					}
				}
			}

			// queued counts the non-null slots found by the first scan, so zero means every slot
			// was already empty.
			if(queued == 0)
			{
				renderer.chunksToUpdate.clear();
			}

			// compact the queue once most of its slots are empty
			if(renderer.chunksToUpdate.size() > 100 && queued < renderer.chunksToUpdate.size() * 4 / 5)
			{
				// Shifts non-null entries forward in order, then trims the tail; for example size
				// 200 with queued 150 compacts, because 150 is less than 160.
				int j = 0;

				Object obj;

				for(int i1 = 0; i1 < renderer.chunksToUpdate.size(); ++i1)
				{
					obj = renderer.chunksToUpdate.get(i1);

					if(obj != null)
					{
						if(i1 != j)
						{
							renderer.chunksToUpdate.set(j, obj);
						}

						++j;
					}
				}

				for(int i1 = renderer.chunksToUpdate.size() - 1; i1 >= j; --i1)
				{
					renderer.chunksToUpdate.remove(i1);
				}
			}

			firstUpdate = false;
			return true;
		}
	}

	/**
	 * With a thread, only needsUpdate is cleared when queueing; an inline rebuild also clears
	 * needsBoundsUpdate.
	 */
	public void uploadChunk(RenderChunk renderChunk)
	{
		UpdateThread updateThread = this.updateThread;

		if(updateThread != null)
		{
			updateThread.addUpdate(renderChunk, false);
			renderChunk.needsUpdate = false;
		}
		else
		{
			renderChunk.rebuild();
			renderChunk.needsUpdate = false;
			renderChunk.needsBoundsUpdate = false;
		}
	}

	public void pause()
	{
		if(updateThread != null)
		{
			updateThread.pause();
		}
	}

	public void resume()
	{
		if(updateThread != null)
		{
			updateThread.unpause();
		}
	}

	public void waitForUpdate()
	{
		if(updateThread != null)
		{
			updateThread.haltUpdates();
		}
	}
}
