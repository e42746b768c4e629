/*
 * Holds one trade of one or two input stacks for an output stack, with a use counter limited by
 * maxUses (7 unless set or loaded otherwise), and round-trips it through an NBT compound under the
 * keys buy, sell, buyB, uses and maxUses.
 */
package unnamed;

public class TradeOffer
{
  public ItemStack buy;
  public ItemStack buyB;
  public ItemStack sell;
  public int uses;
  public int maxUses;

  public TradeOffer(NBTTagCompound tag)
  {
    // uses stays 0 if the tag lacks it, and buyB stays null if absent.
    readFromTag(tag);
  }

  public TradeOffer(ItemStack buy, ItemStack buyB, ItemStack sell) {
    this.buy = buy;
    this.buyB = buyB;
    this.sell = sell;
    this.maxUses = 7;
  }

  public TradeOffer(ItemStack buy, ItemStack sell) {
    this(buy, null, sell);
  }

  public TradeOffer(ItemStack buy, Item sell) {
    this(buy, new ItemStack(sell));
  }

  public ItemStack getBuy() {
    return this.buy;
  }

  public ItemStack getBuyB() {
    return this.buyB;
  }

  public boolean hasBuyB() {
    return this.buyB != null;
  }

  public ItemStack getSell() {
    return this.sell;
  }

  public boolean isSameAs(TradeOffer offer) {
    // Compares item ids only, not stack sizes; buyB must be absent on both or share an id.
    if ((this.buy.itemID == offer.buy.itemID) && 
      (this.sell.itemID == offer.sell.itemID)) {
      if ((this.buyB == null) && (offer.buyB == null))
        return true;
      if ((this.buyB != null) && (offer.buyB != null) && 
        (this.buyB.itemID == offer.buyB.itemID)) {
        return true;
      }

      return false;
    }

    return false;
  }

  public boolean isCheaperThan(TradeOffer offer) {
    // isSameAs guarantees offer.buyB is non-null whenever this.buyB is; for example, buying 5
    // against 8 of the same item counts as cheaper.
    return (isSameAs(offer)) && 
      ((this.buy.stackSize < offer.buy.stackSize) || 
      (this.buyB != null && this.buyB.stackSize < offer.buyB.stackSize));
  }

  public void incrementUses()
  {
    this.uses += 1;
  }

  public void addMaxUses(int amount) {
    this.maxUses += amount;
  }

  public boolean isOutOfStock() {
    return this.uses >= this.maxUses;
  }

  public void setOutOfStock() {
    // Makes isOutOfStock true until addMaxUses raises the limit.
    this.uses = this.maxUses;
  }

  public void readFromTag(NBTTagCompound tag) {
    this.buy = ItemStack.loadFromNBT(tag.getCompound("buy"));
    this.sell = ItemStack.loadFromNBT(tag.getCompound("sell"));

    if (tag.contains("buyB")) {
      this.buyB = ItemStack.loadFromNBT(tag.getCompound("buyB"));
    }

    if (tag.contains("uses")) {
      this.uses = tag.getInt("uses");
    }

    // A missing key resets the limit to the constructor default instead of keeping the old value.
    if (tag.contains("maxUses"))
      this.maxUses = tag.getInt("maxUses");
    else
      this.maxUses = 7;
  }

  public NBTTagCompound writeToTag()
  {
    NBTTagCompound tag = new NBTTagCompound();
    tag.put("buy", this.buy.writeToNBT(new NBTTagCompound("buy")));
    tag.put("sell", this.sell.writeToNBT(new NBTTagCompound("sell")));

    if (this.buyB != null) {
      tag.put("buyB", this.buyB.writeToNBT(new NBTTagCompound("buyB")));
    }

    tag.putInt("uses", this.uses);
    tag.putInt("maxUses", this.maxUses);
    return tag;
  }
}
