package unnamed;

/**
 * Stand-in for the engine's dimension description.
 */
public class WorldProvider
{
	public int dimensionId;
	public boolean hasNoSky;
}
