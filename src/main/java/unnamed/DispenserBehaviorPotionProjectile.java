/*
 * Dispense behaviour that throws an EntityPotion built at the given position from stack.copy(),
 * with spread and speed adjusted from the parent's values; itemType and stack are fixed at
 * construction.
 */
package unnamed;

class DispenserBehaviorPotionProjectile extends BehaviorProjectileDispense {

   final ItemStack stack;
   final DispenserBehaviorPotion itemType;


   DispenserBehaviorPotionProjectile(DispenserBehaviorPotion itemType, ItemStack stack) {
      this.itemType = itemType;
      this.stack = stack;
   }

   public IProjectile getProjectileEntity(World world, IPosition position) {
      // The arrow spawns at the player's position and carries the stack's power.
      return new EntityPotion(world, position.getX(), position.getY(), position.getZ(), this.stack.copy());
   }

   public float getProjectileInaccuracy() {
      // Half the base spread, with velocity scaled by 1.25 below.
      return super.getProjectileInaccuracy() * 0.5F;
   }

   public float getProjectileVelocity() {
      // Example: a base velocity of 1.1 becomes 1.375.
      return super.getProjectileVelocity() * 1.25F;
   }
}
