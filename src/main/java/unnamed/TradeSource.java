package unnamed;

public abstract interface TradeSource
{
  public abstract TradeList getTradeList();

  /**
   * Whether player may trade, given target position and range.
   */
  public abstract boolean canUse(Player player, Vec3 target, float range);
}
