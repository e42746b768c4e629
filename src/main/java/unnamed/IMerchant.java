/*
 * Contract for a trading party that supplies its offers, holds one customer player, and is called
 * for each trade and each haggle sound.
 */
package unnamed;

public abstract interface IMerchant
{
  public abstract RecipeList getTradeList();

  public abstract void setCustomer(EntityPlayer player);

  public abstract EntityPlayer getCustomer();

  public abstract void onTrade(TradeOffer recipe);

  public abstract void playHaggleSound(ItemStack stack);

  /**
   * Whether player may trade, given target position and range.
   */
  public abstract boolean canUse(EntityPlayer player, Vec3Type target, float range);
}
