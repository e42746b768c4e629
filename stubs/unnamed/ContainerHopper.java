package unnamed;

/**
 * Stand-in for the engine's hopper menu: the hopper's five slots (a block's or a cart's) in a row
 * over the player's inventory (27 slots, then the hotbar).
 */
public class ContainerHopper extends ContainerMenu
{
	public final EntryContainer hopperInventory;

	public ContainerHopper(InventoryPlayer playerInventory, EntryContainer hopperInventory)
	{
		this.hopperInventory = hopperInventory;
		for (int i = 0; i < hopperInventory.getSizeInventory(); ++i)
		{
			addSlot(new Slot(hopperInventory, i, 44 + i * 18, 20));
		}
		for (int i = 0; i < 27; ++i)
		{
			addSlot(new Slot(playerInventory, 9 + i, 8 + i % 9 * 18, 51 + i / 9 * 18));
		}
		for (int i = 0; i < 9; ++i)
		{
			addSlot(new Slot(playerInventory, i, 8 + i * 18, 109));
		}
	}

	/** A hopper cart's slots, while the cart is there. */
	public ContainerHopper(InventoryPlayer playerInventory, EntityMinecartHopper cart)
	{
		this(playerInventory, cart.hopperItems);
	}

	public boolean isUsableBy(EntityPlayer player)
	{
		return hopperInventory.isUseableByPlayer(player);
	}
}
