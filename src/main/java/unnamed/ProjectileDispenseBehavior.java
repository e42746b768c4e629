/*
 * Dispenser behaviour that fires a small fireball in the dispenser's facing direction and removes
 * one item from the dispensed stack. shootArrow spawns the projectile, and playFireSound plays the
 * matching effect at the source.
 */
package unnamed;

import java.util.Random;

final class ProjectileDispenseBehavior extends BowUseBehavior {

    @Override
    public ItemStack shootArrow(Box blockSource, ItemStack itemStack0) {
        // The facing is decoded from the value returned by the source's getLevel.
        EnumFacing vector = DispenserBlock.getFacingFromMeta(blockSource.getLevel());
        IPosition position = DispenserBlock.getDispensePosition(blockSource);
        // Spawns 0.3 blocks beyond the dispense point along the facing. A dispense point x of 11.2
        // facing +x gives 11.5.
        double x = position.getX() + vector.getFrontOffsetX() * 0.3F;
        double y = position.getY() + vector.getFrontOffsetY() * 0.3F;
        double z = position.getZ() + vector.getFrontOffsetZ() * 0.3F;
        World world = blockSource.getWorld();
        Random random = world.rand;
        // Each velocity axis is the facing's unit offset plus Gaussian jitter with a standard
        // deviation of 0.05. For example, facing +x gives velX near 1.0, with velY and velZ near
        // 0.
        double velX = random.nextGaussian() * 0.05 + vector.getFrontOffsetX();
        double velY = random.nextGaussian() * 0.05 + vector.getFrontOffsetY();
        double velZ = random.nextGaussian() * 0.05 + vector.getFrontOffsetZ();
        world.spawnEntityInWorld(new EntitySmallFireball(world, x, y, z, velX, velY, velZ));
        // One item is consumed, and the same stack object is returned with its size lowered by
        // one.
        itemStack0.splitStack(1);
        return itemStack0;
    }

    @Override
    public void playFireSound(Box blockSource) {
        // The effect is played using the source's getSizeX, getSizeY and getSizeZ values as its
        // position.
        blockSource.getWorld().playAuxSFX(1009, blockSource.getSizeX(), blockSource.getSizeY(), blockSource.getSizeZ(), 0);
    }
}
