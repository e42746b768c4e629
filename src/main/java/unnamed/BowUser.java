/*
 * Declares an attack check, ammo lookup from a crafting inventory, attack interval and held bow.
 */
package unnamed;

public interface BowUser {
   boolean canAttack(InventoryCrafting inventory, World world);
   ItemStack findAmmo(InventoryCrafting inventory);
   int getAttackInterval();
   ItemStack getBow();
}
