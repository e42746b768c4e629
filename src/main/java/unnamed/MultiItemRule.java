package unnamed;

class MultiItemRule extends Slot {

   final FurnaceContainer itemClass;


   public MultiItemRule(FurnaceContainer itemClass, EntryContainer spec, int index, int x, int y) {
      super(spec, index, x, y);
      this.itemClass = itemClass;
   }

   public boolean accepts(ItemStack stack) {
      // A null stack is rejected. Only these four item ids are accepted.
      return stack == null?false:stack.itemId == Item.ITEM_1.id || stack.itemId == Item.ITEM_2.id || stack.itemId == Item.ITEM_3.id || stack.itemId == Item.ITEM_4.id;
   }

   public int getItemStackLimit() {
      // This slot holds a single item.
      return 1;
   }
}
