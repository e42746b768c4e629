package unnamed;

/**
 * Stand-in for the engine's ways an item is used while held down.
 */
public enum EnumAction
{
	none, eat, drink, block, bow;
}
