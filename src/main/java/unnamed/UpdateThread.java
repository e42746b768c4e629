/*
 * Runs renderer updates on a background thread that owns a Pbuffer GL context. Callers queue
 * renderers with addUpdate and let work proceed with unpause. run takes each renderer from the
 * pending queue and waits in beginUpdate until running is set. It then renders with
 * Tessellator.instance swapped to its own buffer and moves the renderer to the finished list,
 * which the caller drains with clearFinished. pause and haltUpdates stop the worker and wait until
 * it is idle, with lock's wait and notifyAll carrying each hand-off.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

import org.lwjgl.opengl.Pbuffer;

public class UpdateThread extends Thread {
	public Pbuffer pbuffer = null;
	public Object lock = new Object();
	/**
	 * Renderers waiting to be taken; addUpdate can put one at the front.
	 */
	public List pending = new LinkedList();
	public List finished = new LinkedList();
	public int finishedCount = 0;
	public Tessellator defaultBuffer;
	public Tessellator updateBuffer;
	/**
	 * True while the worker is past beginUpdate on an update; haltUpdates waits for it to turn
	 * false.
	 */
	public boolean working;
	public WorldRendererThreaded currentUpdate;
	public boolean running;
	public boolean pauseRequested;
	public boolean stopRequested;
	public static final int MAX_PENDING = 10;

	public UpdateThread(Pbuffer buffer) {
		super("WrUpdateThread");
		this.defaultBuffer = Tessellator.instance;
		this.updateBuffer = new Tessellator(2097152);
		this.working = false;
		this.currentUpdate = null;
		this.running = false;
		this.pauseRequested = false;
		this.stopRequested = false;
		this.pbuffer = buffer;
	}

	public void run() {
		try {
			// A failure here is only printed, and the loop still runs.
			this.pbuffer.makeCurrent();
		} catch (Exception e) {
			e.printStackTrace();
		}

		WrUpdateThreadThreadUpdateListener listener = new WrUpdateThreadThreadUpdateListener(this, (IWrUpdateControl)null);

		while (true) {
			while (!Thread.interrupted() && !this.stopRequested) {
				try {
					WorldRendererThreaded update = this.takeUpdate();
					// Null means a stop was requested while the queue was empty.
					if (update == null) {
						return;
					}

					// Blocks here while not running, so queued updates wait until unpause(); the
					// update taken is already current, so it counts as work meanwhile.
					this.currentUpdate = update;
					this.beginUpdate((IWrUpdateControl)null);

					try {
						// render into the thread's own buffer while the update runs
						Tessellator.instance = this.updateBuffer;
						update.updateRenderer(listener);
					} finally {
						Tessellator.instance = this.defaultBuffer;
					}

					this.finishUpdate(update);
				} catch (Exception e) {
					e.printStackTrace();
					if (this.currentUpdate != null) {
						this.currentUpdate.updating = false;
						this.currentUpdate.needsUpdate = true;
					}

					this.currentUpdate = null;
					this.working = false;
				}
			}

			return;
		}
	}

	/**
	 * Renderers must be WorldRendererThreaded, since takeUpdate casts them; one still marked
	 * updating is rejected, which keeps a renderer from being queued twice.
	 */
	public void addUpdate(RenderChunk renderer, boolean first) {
		Object monitor = this.lock;
		synchronized(this.lock) {
			if (renderer.updating) {
				throw new IllegalArgumentException("Renderer already updating");
			} else {
				if (first) {
					this.pending.add(0, renderer);
				} else {
					this.pending.add(renderer);
				}

				renderer.updating = true;
				this.lock.notifyAll();
			}
		}
	}

	public WorldRendererThreaded takeUpdate() {
		Object monitor = this.lock;
		synchronized(this.lock) {
			while(this.pending.size() <= 0) {
				try {
					// Waits at most 2000 ms per pass and checks stopRequested only after each
					// wait; interrupts are swallowed.
					this.lock.wait(2000L);
					if (this.stopRequested) {
						return null;
					}
				} catch (InterruptedException ignored) {
				}
			}

			WorldRendererThreaded update = (WorldRendererThreaded)this.pending.remove(0);
			this.lock.notifyAll();
			return update;
		}
	}

	public boolean hasWork() {
		Object monitor = this.lock;
		synchronized(this.lock) {
			return this.pending.size() > 0 ? true : (this.currentUpdate != null ? true : this.working);
		}
	}

	public int getRemainingCapacity() {
		Object monitor = this.lock;
		synchronized(this.lock) {
			// With 3 pending this gives 7; with 12 it gives 0 rather than -2.
			return this.pending.size() > 10 ? 0 : 10 - this.pending.size();
		}
	}

	public void finishUpdate(RenderChunk renderer) {
		Object monitor = this.lock;
		synchronized(this.lock) {
			this.finished.add(renderer);
			++this.finishedCount;
			this.currentUpdate = null;
			this.working = false;
			this.lock.notifyAll();
		}
	}

	/**
	 * Runs each finished renderer's finishUpdate and clears updating so it can be queued again.
	 */
	public void clearFinished() {
		Object monitor = this.lock;
		synchronized(this.lock) {
			for(int i = 0; i < this.finished.size(); ++i) {
				WorldRendererThreaded update = (WorldRendererThreaded)this.finished.get(i);
				update.finishUpdate();
				update.updating = false;
			}

			this.finished.clear();
		}
	}

	public void haltUpdates() {
		Object monitor = this.lock;
		synchronized(this.lock) {
			// With running false the worker blocks in its next beginUpdate; the wait below ends
			// once finishUpdate or that block sets working false.
			this.running = false;
			this.pauseRequested = false;
			this.lock.notifyAll();

			while(this.working) {
				try {
					this.lock.wait();
				} catch (InterruptedException ignored) {
				}
			}

			this.clearFinished();
		}
	}

	public void unpause() {
		Object monitor = this.lock;
		synchronized(this.lock) {
			if (this.working) {
				Config.warn("UpdateThread still working in unpause()!!!");
			}

			this.running = true;
			this.pauseRequested = false;
			this.lock.notifyAll();
		}
	}

	public void pause() {
		Object monitor = this.lock;
		synchronized(this.lock) {
			if (this.working) {
				Config.warn("UpdateThread still working in unpause()!!!");
			}

			// With no update in flight, only the halt below runs.
			if (this.currentUpdate != null) {
				// let the current update run to completion before halting
				while(this.currentUpdate != null) {
					// pauseRequested lets beginUpdate pass the update already taken, and
					// finishUpdate's clearing of currentUpdate ends this wait.
					this.running = false;
					this.pauseRequested = true;
					this.lock.notifyAll();

					try {
						this.lock.wait();
					} catch (InterruptedException ignored) {
					}
				}
			}

			this.haltUpdates();
		}
	}

	/**
	 * Yields, then blocks while running is false, unless a pause is asking the in-flight update to
	 * finish; while blocked it calls the listener's pause and clears working so haltUpdates can
	 * return.
	 */
	public void beginUpdate(IWrUpdateControl listener) {
		Thread.yield();
		Object monitor = this.lock;
		synchronized(this.lock) {
			while(true) {
				if (!this.running) {
					if (this.pauseRequested && this.currentUpdate != null) {
						break;
					}

					if (listener != null) {
						listener.pause();
					}

					this.working = false;
					this.lock.notifyAll();

					try {
						this.lock.wait();
					} catch (InterruptedException ignored) {
					}
					continue;
				}

				break;
			}

			this.working = true;
			if (listener != null) {
				listener.resume();
			}

			this.lock.notifyAll();
		}
	}

	public void cancelAll() {
		Object monitor = this.lock;
		synchronized(this.lock) {
			// Pausing first lets any in-flight update finish before the queue is emptied.
			this.pause();
			this.pending.clear();
			this.lock.notifyAll();
		}
	}

	public int getPendingCount() {
		Object monitor = this.lock;
		synchronized(this.lock) {
			int count = this.pending.size();
			// The update being run counts as pending.
			if (this.currentUpdate != null) {
				++count;
			}

			return count;
		}
	}

	public int getAndResetFinishedCount() {
		Object monitor = this.lock;
		synchronized(this.lock) {
			int count = this.finishedCount;
			this.finishedCount = 0;
			return count;
		}
	}

	public void requestStop() {
		// Set without the lock or a notify; run's loop and takeUpdate's post-wait check read it.
		this.stopRequested = true;
	}

	/**
	 * Static accessors expose the thread's two buffers and beginUpdate to other classes.
	 */
	static Tessellator getDefaultBuffer(UpdateThread thread) {
		return thread.defaultBuffer;
	}

	static Tessellator getUpdateBuffer(UpdateThread thread) {
		return thread.updateBuffer;
	}

	static void beginUpdate(UpdateThread thread, IWrUpdateControl listener) {
		thread.beginUpdate(listener);
	}
}
