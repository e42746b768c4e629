package unnamed;

import java.util.Random;

/**
 * Fires one projectile out of the facing side and consumes one item from the stack.
 */
final class ProjectileDispenseBehavior extends BowUseBehavior {

    @Override
    public ItemStack dispense(Box blockSource, ItemStack itemStack0) {
        EnumFacing vector = DispenserBlock.getDirectionVector(blockSource.getFacing());
        Position position = DispenserBlock.getCenter(blockSource);
        // Spawns 0.3 blocks out from the block centre along the facing. A centre x of 10.5 facing
        // +x gives 10.8.
        double x = position.getX() + vector.getX() * 0.3F;
        double y = position.getY() + vector.getY() * 0.3F;
        double z = position.getZ() + vector.getZ() * 0.3F;
        World world = blockSource.getWorld();
        Random random = world.random;
        // Velocity is the facing direction plus Gaussian jitter with standard deviation 0.05 on
        // each axis.
        double velX = random.nextGaussian() * 0.05 + vector.getX();
        double velY = random.nextGaussian() * 0.05 + vector.getY();
        double velZ = random.nextGaussian() * 0.05 + vector.getZ();
        world.spawnEntity(new EntitySmallFireball(world, x, y, z, velX, velY, velZ));
        // The stack passed in is reduced in place, and that same object is returned.
        itemStack0.decrease(1);
        return itemStack0;
    }

    @Override
    public void playSound(Box blockSource) {
        blockSource.getWorld().playEvent(1009, blockSource.getX(), blockSource.getY(), blockSource.getZ(), 0);
    }
}
