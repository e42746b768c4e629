package unnamed;

/**
 * Stand-in for the engine's axe item; only its type is used here.
 */
public class ItemAxe extends Item
{
	/**
	 * Only an id here; the engine's axe also takes a tool material.
	 */
	public ItemAxe(int index)
	{
		super(index);
	}
}
