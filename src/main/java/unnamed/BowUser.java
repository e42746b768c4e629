package unnamed;

public interface BowUser {
   boolean canAttack(CraftingInventory inventory, World world);
   ItemStack findAmmo(CraftingInventory inventory);
   int getAttackInterval();
   ItemStack getBow();
}
