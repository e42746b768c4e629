package unnamed;

/**
 * Stand-in for the engine's hostile creature base: it has an attack strength and hits with it;
 * it spawns only in the dark (never when the difficulty is peaceful) and prefers dark places.
 * Without goals of its own it makes for the nearest player it can hurt within 16 blocks and hits
 * him when close.
 */
public abstract class EntityMob extends PathfindingMob implements IMob
{
	public float scale = 1.0F;

	public EntityMob(World world)
	{
		super(world);
	}

	/** Hostile creatures also have an attack strength. */
	@Override
	public void initAttributes()
	{
		super.initAttributes();
		getAttributeMap().registerAttribute(SharedMonsterAttributes.ATTACK_DAMAGE);
	}

	@Override
	public boolean attackEntityAsMob(Entity entity)
	{
		super.attackEntityAsMob(entity);
		return entity.attackEntityFrom(DamageSource.causeMobDamage(this), (float) getAttributeInstance(SharedMonsterAttributes.ATTACK_DAMAGE).getAttributeValue());
	}

	@Override
	public Entity findFleeTarget()
	{
		return world.getClosestVulnerablePlayerToEntity(this, 16.0D);
	}

	@Override
	public void avoidTarget(Entity target, float distance)
	{
		if (attackTime <= 0 && distance < 2.0F && target.boundingBox.maxY > boundingBox.minY && target.boundingBox.minY < boundingBox.maxY)
		{
			attackTime = 20;
			attackEntityAsMob(target);
		}
	}

	@Override
	public float getBlockPathWeight(int x, int y, int z)
	{
		return 0.5F - world.getLightBrightness(x, y, z);
	}

	/** Whether the place is dark enough: little sky light, and a low light level now. */
	public boolean isValidLightLevel()
	{
		int x = MathHelper.floorDouble(posX);
		int y = MathHelper.floorDouble(boundingBox.minY);
		int z = MathHelper.floorDouble(posZ);

		if (world.getSavedLightValue(EnumSkyBlock.Sky, x, y, z) > rand.nextInt(32))
		{
			return false;
		}
		return world.getLightLevel(x, y, z) <= rand.nextInt(8);
	}

	@Override
	public boolean canSpawnHere()
	{
		return world.difficulty > 0 && isValidLightLevel() && super.canSpawnHere();
	}
}
