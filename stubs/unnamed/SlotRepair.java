package unnamed;

/**
 * Stand-in for the engine's anvil output slot: nothing may be put in; the result may be taken by a
 * player in creative mode or with at least the anvil's cost in levels, which taking it charges, and
 * it uses up the first input and of the second as many as the repair used (all of it otherwise).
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
		EntryContainer inputs = ContainerRepair.getRepairInputInventory(anvil);
		inputs.setInventorySlotContents(0, null);
		// A repair uses as many of the second stack as the anvil counted; anything else all of it.
		ItemStack second = inputs.getStackInSlot(1);
		int used = ContainerRepair.getStackSizeUsedInRepair(anvil);
		if (second != null && used > 0 && second.stackSize > used)
		{
			second.stackSize -= used;
			inputs.setInventorySlotContents(1, second);
		}
		else
		{
			inputs.setInventorySlotContents(1, null);
		}
		anvil.maximumCost = 0;
		// Taking never wears the anvil or plays a sound here, unlike the engine's slot, which may
		// damage or break it; world and the block coordinates go unused.
		super.onTake(player, stack);
	}
}
