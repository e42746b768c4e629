package unnamed;

/**
 * Stand-in for the engine's hopper inventory: an inventory with a world and a position, from
 * which items are pulled from above.
 */
public interface IHopper extends EntryContainer
{
	World getWorldObj();

	double getXPos();

	double getYPos();

	double getZPos();
}
