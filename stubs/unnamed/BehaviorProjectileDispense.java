package unnamed;

/**
 * Stand-in for the engine's dispenser behaviour that shoots a projectile out of the front: the
 * subclass makes the projectile, which flies along the facing and takes one item of the stack.
 */
public abstract class BehaviorProjectileDispense extends BowUseBehavior
{
	@Override
	public ItemStack shootArrow(Box source, ItemStack stack)
	{
		World world = source.getWorld();
		EnumFacing facing = DispenserBlock.getFacingFromMeta(source.getLevel());
		IProjectile projectile = getProjectileEntity(world, DispenserBlock.getDispensePosition(source));
		// Shot level along the facing at speed 1, unlike the engine, which adds 0.1 to the upward
		// part of the heading and shoots at 1.1.
		projectile.shoot(facing.getFrontOffsetX(), facing.getFrontOffsetY(), facing.getFrontOffsetZ(), getProjectileVelocity(), getProjectileInaccuracy());
		world.spawnEntityInWorld((Entity) projectile);
		stack.splitStack(1);
		return stack;
	}

	public abstract IProjectile getProjectileEntity(World world, IPosition position);

	/** The spread of the shot: that of the dispenser's dropped items (6). */
	public float getProjectileInaccuracy()
	{
		return 6.0F;
	}

	public float getProjectileVelocity()
	{
		return 1.0F;
	}
}
