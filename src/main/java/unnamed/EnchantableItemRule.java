/*
 * A slot accepting only potion-ingredient stacks, up to 64 per slot.
 */
package unnamed;

class EnchantableItemRule extends Slot {

   final InventoryMenu itemClass;


   public EnchantableItemRule(InventoryMenu itemClass, EntryContainer spec, int index, int x, int y) {
      super(spec, index, x, y);
      this.itemClass = itemClass;
   }

   public boolean isItemValid(ItemStack stack) {
      // A null stack is rejected before the item table lookup.
      return stack != null?Item.itemsList[stack.itemID].isPotionIngredient():false;
   }

   public int getMaxStackSize() {
      return 64;
   }
}
