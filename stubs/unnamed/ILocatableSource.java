package unnamed;

/**
 * Stand-in for the engine's place in a world: its coordinates and the world it is in.
 */
public interface ILocatableSource
{
	double getX();

	double getY();

	double getZ();

	World getWorld();
}
