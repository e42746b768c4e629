/*
 * Dispenser behaviour that spawns the creature selected by the stack's damage value one block in
 * front of the dispenser. A living spawn gets the stack's custom name. The stack then loses one
 * item and is returned.
 */
package unnamed;

final class ProjectileSpawner extends BowUseBehavior {

    public ItemStack shootArrow(Box iBlockSource, final ItemStack stack) {
        EnumFacing enumfacing = DispenserBlock.getFacingFromMeta(iBlockSource.getLevel());
        double d0 = iBlockSource.getX() + enumfacing.getFrontOffsetX();
        // Y gets no facing offset, only a 0.2 lift.
        double d1 = iBlockSource.getSizeY() + 0.2F;
        double d2 = iBlockSource.getZ() + enumfacing.getFrontOffsetZ();
        Entity entity = ItemSpawnEgg.spawnCreature(iBlockSource.getWorld(), stack.getItemDamage(), d0, d1, d2);

        if (entity instanceof LivingEntity && stack.hasCustomName()) {
            ((AbstractMob) entity).setCustomName(stack.getDisplayName());
        }

        stack.splitStack(1);
        return stack;
    }
}
