package unnamed;

/**
 * Stand-in for the engine's point in a world, with coordinates in blocks.
 */
public interface IPosition
{
	double getX();

	double getY();

	double getZ();
}
