package unnamed;

/**
 * Stand-in for the engine's chest menu: the chest inventory it shows.
 */
public abstract class ContainerChest extends ContainerMenu
{
	public final EntryContainer chestInventory;

	public ContainerChest(EntryContainer chestInventory)
	{
		this.chestInventory = chestInventory;
	}

	public EntryContainer getInventory()
	{
		return chestInventory;
	}
}
