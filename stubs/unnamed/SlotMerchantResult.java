package unnamed;

/**
 * Stand-in for the engine's trade result slot: the slot that shows what a trade gives; nothing
 * can be put into it, and taking from it makes the trade.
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

	/** Taking the goods pays for them out of the paying slots, and the merchant trades. */
	public void onTake(EntityPlayer player, ItemStack stack)
	{
		InventoryMerchant trade = (InventoryMerchant) inventory;
		TradeOffer offer = trade.currentRecipe;
		if (offer != null)
		{
			int first = trade.getStackInSlot(0) != null && trade.getStackInSlot(0).itemID == offer.getBuy().itemID ? 0 : 1;
			trade.decrStackSize(first, offer.getBuy().stackSize);
			if (offer.hasBuyB())
			{
				trade.decrStackSize(1 - first, offer.getBuyB().stackSize);
			}
			merchant.onTrade(offer);
		}
		super.onTake(player, stack);
	}
}
