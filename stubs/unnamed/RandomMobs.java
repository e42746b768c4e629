package unnamed;

/**
 * Stand-in for the graphics add-on's random mob skins; there are no alternative skins, so a
 * world change has nothing to reset.
 */
public class RandomMobs
{
	public static void worldChanged(World oldWorld, World newWorld)
	{
	}
}
