package unnamed;

/**
 * Stand-in for the engine's background file writer; chunks are written at once, so there is
 * never anything to wait for.
 */
public class ThreadedFileIOBase
{
	public static final ThreadedFileIOBase threadedIOInstance = new ThreadedFileIOBase();

	public void waitForFinish() throws InterruptedException
	{
	}
}
