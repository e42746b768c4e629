package unnamed;

/**
 * Stand-in for the engine's thrown snowball: it flies as a thrown projectile and is gone when it
 * hits something.
 */
public class EntitySnowball extends AbstractArrow
{
	public EntitySnowball(World world)
	{
		super(world);
	}

	public EntitySnowball(World world, LivingEntity thrower)
	{
		super(world, thrower);
	}

	/**
	 * Strikes nothing here, unlike the engine's snowball.
	 */
	public void onHit(TileOrEntityRef hit)
	{
		if (!world.isRemote)
		{
			setDead();
		}
	}
}
