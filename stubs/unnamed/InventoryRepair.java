package unnamed;

/**
 * Stand-in for the engine's anvil input slots: a plain slot store that tells its anvil container
 * of every change.
 */
public class InventoryRepair extends Inventory
{
	public final ContainerRepair repairContainer;

	public InventoryRepair(ContainerRepair repairContainer, String name, boolean hasCustomName, int size)
	{
		super(name, hasCustomName, size);
		this.repairContainer = repairContainer;
	}

	@Override
	public void markDirty()
	{
		super.markDirty();
		repairContainer.onContainerChanged(this);
	}
}
