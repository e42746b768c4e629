package unnamed;

/**
 * Stand-in for the engine's anvil output slot: nothing may be put in; the result may be taken by a
 * player in creative mode or with at least the anvil's cost in levels, which taking it charges, and
 * it uses up both inputs.
 */
public class SlotRepair extends Slot
{
	public final ContainerRepair anvil;
	public final World world;
	public final int blockX;
	public final int blockY;
	public final int blockZ;

	public SlotRepair(ContainerRepair anvil, EntryContainer inventory, int index, int x, int y, World world, int blockX, int blockY, int blockZ)
	{
		super(inventory, index, x, y);
		this.anvil = anvil;
		this.world = world;
		this.blockX = blockX;
		this.blockY = blockY;
		this.blockZ = blockZ;
	}

	@Override
	public boolean isItemValid(ItemStack stack)
	{
		return false;
	}

	@Override
	public boolean canTakeItems(EntityPlayer player)
	{
		return (player.abilities.isCreativeMode || player.experienceLevel >= anvil.maximumCost) && anvil.maximumCost > 0 && hasStack();
	}

	@Override
	public void onTake(EntityPlayer player, ItemStack stack)
	{
		if (!player.abilities.isCreativeMode)
		{
			player.experienceLevel -= anvil.maximumCost;
		}
		anvil.inputSlots.setInventorySlotContents(0, null);
		anvil.inputSlots.setInventorySlotContents(1, null);
		anvil.maximumCost = 0;
		super.onTake(player, stack);
	}
}
