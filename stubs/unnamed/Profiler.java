package unnamed;

/**
 * Stand-in for the engine's section profiler; sections are not timed.
 */
public class Profiler
{
	/** Nanoseconds the last tick and the last chunk updates took, for the debug graph; not measured here. */
	public long timeTickNano;
	public long timeUpdateChunksNano;

	public void startSection(String name)
	{
	}

	public void endSection()
	{
	}

	public void endStartSection(String name)
	{
	}
}
