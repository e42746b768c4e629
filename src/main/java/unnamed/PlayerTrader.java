package unnamed;

/**
 * getOffers ignores its argument and returns the list from setOffers, null before that.
 */
public class PlayerTrader implements Trader {
	public TradeWindow window;
	public Player player;
	public TradeList tradeList;
	
	public PlayerTrader(Player player) {
		this.player = player;
		window = new TradeWindow(player, this);
	}
	
	public Player getPlayer() {
		return player;
	}
	
	public void onOpen(Player player) {

	}
	
	public TradeList getOffers(Player player) {
		return tradeList;
	}
	
	public void setOffers(TradeList tradeList) {
		this.tradeList = tradeList;
	}
	
	/**
	 * Trade callbacks have no effect here.
	 */
	public void onRecipe(TradeRecipe recipe) {
		
	}
	
	public void onTrade(ItemStack stack) {
		
	}
}
