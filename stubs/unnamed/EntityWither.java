package unnamed;

/**
 * Stand-in for the engine's wither. It lives as its base does; nothing of its own is kept. It
 * makes for the nearest player it can hurt within 20 blocks and, while it sees him, shoots a
 * wither skull at him every two seconds (one in ten of them active).
 */
public class EntityWither extends PathfindingMob implements IMob
{
	public EntityWither(World world)
	{
		super(world);
	}

	@Override
	public Entity findFleeTarget()
	{
		return world.getClosestVulnerablePlayerToEntity(this, 20.0D);
	}

	@Override
	public void avoidTarget(Entity target, float distance)
	{
		if (attackTime <= 0)
		{
			attackTime = 40;
			double headY = posY + height * 0.9D;
			EntityWitherSkull skull = new EntityWitherSkull(world, this, target.posX - posX, target.posY + target.height * 0.5D - headY, target.posZ - posZ);
			skull.setPosition(posX, headY, posZ);
			// One skull in ten is active here, unlike the engine, where a skull shot at its target
			// is active one time in a thousand.
			skull.setActive(rand.nextInt(10) == 0);
			world.spawnEntityInWorld(skull);
		}
	}

	/** Ticks left of the wither's growing in after being made; it is born grown here. */
	public int getInvulTime()
	{
		return 0;
	}

	/** Starts the wither's growing in after being built; it is born grown here. */
	public void startGrowingIn()
	{
	}

	/** Whether the wither shows its armour (below half health); never here. */
	public boolean isVisible()
	{
		return false;
	}
}
