package unnamed;

/**
 * Stand-in for the engine's goal of a pig steered by its rider: while a player rides it holding a
 * carrot on a stick (the first-commit PigEntity.isCarryingControlItem), the pig turns the way he
 * looks and walks on at the goal's speed.
 */
public class EntityAIControlledByPlayer extends EntityAIBase
{
	public final LivingEntity entity;
	public final float speed;

	public EntityAIControlledByPlayer(LivingEntity entity, float speed)
	{
		this.entity = entity;
		this.speed = speed;
		setMutexBits(7);
	}

	public boolean shouldExecute()
	{
		return entity.isAlive() && entity.riddenBy instanceof EntityPlayer && entity instanceof PigEntity && ((PigEntity) entity).isCarryingControlItem();
	}

	/** Its move helper takes the pig two blocks on the way the rider looks. */
	public void updateTask()
	{
		AbstractMob mob = (AbstractMob) entity;
		float yaw = entity.riddenBy.rotationYaw * (float) Math.PI / 180.0F;
		double baseSpeed = entity.getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue();
		mob.getNavigator().clearPath();
		// The real goal speeds the pig up gradually, allows a boost and jumps obstacles; here it
		// moves at the fixed speed at once.
		mob.getMoveControl().setMoveTo(entity.posX - MathHelper.sin(yaw) * 2.0D, entity.boundingBox.minY, entity.posZ + MathHelper.cos(yaw) * 2.0D, speed / baseSpeed);
	}
}
