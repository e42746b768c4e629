package unnamed;

/**
 * Stand-in for the engine's player inventory menu, the one a player always has open. It has no
 * slots here; the player may always use it.
 */
public class ContainerPlayer extends ContainerMenu
{
	public final InventoryPlayer inventory;
	public final boolean isLocalWorld;
	public final EntityPlayer player;

	public ContainerPlayer(InventoryPlayer inventory, boolean isLocalWorld, EntityPlayer player)
	{
		this.inventory = inventory;
		this.isLocalWorld = isLocalWorld;
		this.player = player;
	}

	public boolean isUsableBy(EntityPlayer player)
	{
		return true;
	}
}
