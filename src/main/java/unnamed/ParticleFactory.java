/*
 * Dispense behavior that fires an EntityDebris from the dispense position, with half the base
 * inaccuracy and 1.25 times the base velocity.
 */
package unnamed;

final class ParticleFactory extends BehaviorProjectileDispense
{
    @Override
    public IProjectile getProjectileEntity(World world, IPosition entityaffection)
    {
        return new EntityDebris(world, entityaffection.getX(), entityaffection.getY(), entityaffection.getZ());
    }

    public float getProjectileInaccuracy()
    {
        return super.getProjectileInaccuracy() * 0.5F;
    }

    public float getProjectileVelocity()
    {
        return super.getProjectileVelocity() * 1.25F;
    }
}
