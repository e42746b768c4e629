package unnamed;

/**
 * getTradeList returns the list from setOffers, null before that.
 */
public class PlayerTrader implements IMerchant {
	public InventoryMerchant window;
	public EntityPlayer player;
	public RecipeList tradeList;
	
	public PlayerTrader(EntityPlayer player) {
		this.player = player;
		window = new InventoryMerchant(player, this);
	}
	
	public EntityPlayer getCustomer() {
		return player;
	}
	
	public void setCustomer(EntityPlayer player) {

	}
	
	public RecipeList getTradeList() {
		return tradeList;
	}
	
	public void setOffers(RecipeList tradeList) {
		this.tradeList = tradeList;
	}
	
	/**
	 * Trade callbacks have no effect here.
	 */
	public void onTrade(TradeOffer recipe) {
		
	}
	
	public void playHaggleSound(ItemStack stack) {
		
	}
	
	/**
	 * Only the trader's own player may trade; position and range are not checked.
	 */
	public boolean canUse(EntityPlayer player, Vec3Type target, float range) {
		return this.player == player;
	}
}
