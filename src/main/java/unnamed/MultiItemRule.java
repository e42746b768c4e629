/*
 * A one-item slot accepting only stacks of four specific items.
 */
package unnamed;

class MultiItemRule extends Slot {

   final FurnaceContainer itemClass;


   public MultiItemRule(FurnaceContainer itemClass, EntryContainer spec, int index, int x, int y) {
      super(spec, index, x, y);
      this.itemClass = itemClass;
   }

   public boolean isItemValid(ItemStack stack) {
      // Rejects null first, then matches the stack's id against each listed item's id.
      return stack == null?false:stack.itemID == Item.ITEM_1.itemID || stack.itemID == Item.ITEM_2.itemID || stack.itemID == Item.ITEM_3.itemID || stack.itemID == Item.ITEM_4.itemID;
   }

   public int getMaxStackSize() {
      return 1;
   }
}
