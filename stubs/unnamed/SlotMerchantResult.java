package unnamed;

/**
 * Stand-in for the engine's trade result slot: the slot that shows what a trade gives; nothing
 * can be put into it.
 */
public class SlotMerchantResult extends Slot
{
	public final EntityPlayer player;
	public final IMerchant merchant;

	public SlotMerchantResult(EntityPlayer player, IMerchant merchant, InventoryMerchant inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
		this.player = player;
		this.merchant = merchant;
	}

	public boolean isItemValid(ItemStack stack)
	{
		return false;
	}
}
