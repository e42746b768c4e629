package unnamed;

/**
 * getOffers ignores its argument and returns the list from setOffers, null before that.
 */
public class PlayerTrader implements IMerchant {
	public InventoryMerchant window;
	public EntityPlayer player;
	public RecipeList tradeList;
	
	public PlayerTrader(EntityPlayer player) {
		this.player = player;
		window = new InventoryMerchant(player, this);
	}
	
	public EntityPlayer getPlayer() {
		return player;
	}
	
	public void onOpen(EntityPlayer player) {

	}
	
	public RecipeList getOffers(EntityPlayer player) {
		return tradeList;
	}
	
	public void setOffers(RecipeList tradeList) {
		this.tradeList = tradeList;
	}
	
	/**
	 * Trade callbacks have no effect here.
	 */
	public void onRecipe(TradeOffer recipe) {
		
	}
	
	public void onTrade(ItemStack stack) {
		
	}
}
