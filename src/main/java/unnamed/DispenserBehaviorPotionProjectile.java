package unnamed;

class DispenserBehaviorPotionProjectile extends BehaviorProjectileDispense {

   final ItemStack stack;
   final DispenserBehaviorPotion itemType;


   DispenserBehaviorPotionProjectile(DispenserBehaviorPotion itemType, ItemStack stack) {
      this.itemType = itemType;
      this.stack = stack;
   }

   public IProjectile createProjectile(World world, IPosition position) {
      // The arrow spawns at the player's position and carries the stack's power.
      return new EntityPotion(world, position.getX(), position.getY(), position.getZ(), this.stack.getPower());
   }

   public float getDamageMultiplier() {
      // Half the base damage, with velocity scaled by 1.25 below.
      return super.getDamageMultiplier() * 0.5F;
   }

   public float getVelocityMultiplier() {
      return super.getVelocityMultiplier() * 1.25F;
   }
}
