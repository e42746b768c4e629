package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the engine's background file writer: a thread that has each queued chunk loader
 * write its waiting chunks, one loader after another.
 */
public class ThreadedFileIOBase implements Runnable
{
	public static final ThreadedFileIOBase threadedIOInstance = new ThreadedFileIOBase();

	private final LinkedBlockingQueue<AnvilChunkLoader> queue = new LinkedBlockingQueue<AnvilChunkLoader>();
	private volatile long writeQueuedCounter;
	private volatile long savedIOCounter;

	private ThreadedFileIOBase()
	{
		Thread thread = new Thread(this, "File IO Thread");
		thread.setDaemon(true);
		thread.start();
	}

	public void run()
	{
		while (true)
		{
			try
			{
				AnvilChunkLoader loader = queue.take();
				while (loader.writeNextIO())
				{
				}
				++savedIOCounter;
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}

	/** Has the file thread write the loader's waiting chunks. */
	public synchronized void queueIO(AnvilChunkLoader loader)
	{
		// A loader that is already waiting is queued again here, while the engine skips one that
		// is already in its queue.
		++writeQueuedCounter;
		queue.add(loader);
	}

	/** Returns once everything queued so far is written. */
	public void waitForFinish() throws InterruptedException
	{
		while (savedIOCounter < writeQueuedCounter)
		{
			Thread.sleep(10L);
		}
	}
}
