package unnamed;

/**
 * Stand-in for the engine's section profiler; sections are not timed.
 */
public class Profiler
{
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
