package unnamed;

/**
 * Stand-in for the engine's horse menu: the horse and its inventory (a saddle and armour slot)
 * over the player's inventory (27 slots, then the hotbar).
 */
public class ContainerHorseInventory extends ContainerMenu
{
	public final EntryContainer horseInventory;
	public final EntityHorse horse;

	public ContainerHorseInventory(InventoryPlayer playerInventory, EntryContainer horseInventory, EntityHorse horse)
	{
		this.horseInventory = horseInventory;
		this.horse = horse;
		for (int i = 0; i < horseInventory.getSizeInventory(); ++i)
		{
			// Plain slots take anything here; the game's accept only a saddle and horse armour.
			addSlot(new Slot(horseInventory, i, 8, 18 + i * 18));
		}
		for (int i = 0; i < 27; ++i)
		{
			addSlot(new Slot(playerInventory, 9 + i, 8 + i % 9 * 18, 84 + i / 9 * 18));
		}
		for (int i = 0; i < 9; ++i)
		{
			addSlot(new Slot(playerInventory, i, 8 + i * 18, 142));
		}
	}

	public boolean isUsableBy(EntityPlayer player)
	{
		return horseInventory.isUseableByPlayer(player);
	}
}
