package unnamed;

/**
 * Stand-in for the engine's horse menu: the horse and the inventory (saddle, armour, chest) it
 * shows.
 */
public class ContainerHorseInventory extends ContainerMenu
{
	public final EntryContainer horseInventory;
	public final EntityHorse horse;

	public ContainerHorseInventory(InventoryPlayer playerInventory, EntryContainer horseInventory, EntityHorse horse)
	{
		this.horseInventory = horseInventory;
		this.horse = horse;
	}

	public boolean isUsableBy(EntityPlayer player)
	{
		return horseInventory.isUseableByPlayer(player);
	}
}
