package unnamed;

/**
 * Stand-in for the engine's description of the end dimension; the save handler only tells it
 * apart from the others.
 */
public class WorldProviderEnd extends WorldProvider
{
	@Override
	public String getDimensionName()
	{
		return "The End";
	}
}
