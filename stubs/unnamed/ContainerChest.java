package unnamed;

/**
 * Stand-in for the engine's chest menu: the chest inventory it shows.
 */
public class ContainerChest extends ContainerMenu
{
	public final EntryContainer chestInventory;

	public ContainerChest(EntryContainer chestInventory)
	{
		this.chestInventory = chestInventory;
	}

	public ContainerChest(InventoryPlayer playerInventory, EntryContainer chestInventory)
	{
		this(chestInventory);
	}

	public boolean isUsableBy(EntityPlayer player)
	{
		return chestInventory.isUseableByPlayer(player);
	}

	public EntryContainer getInventory()
	{
		return chestInventory;
	}
}
