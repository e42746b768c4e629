/*
 * An AI goal that starts on about 2% of checks and turns the owner's look control toward a random
 * horizontal direction for about 20 to 39 ticks, counted down in updateTask.
 */
package unnamed;

public class BubbleEmitterGoal extends EntityAIBase
{
	public AbstractMob owner;
	public double dirX;
	public double dirZ;
	public int ticksLeft;

	public BubbleEmitterGoal(AbstractMob owner)
	{
		this.owner = owner;
		setMutexBits(3);
	}

	@Override
    public boolean shouldExecute()
	{
		if(owner.getRandom().nextFloat() < 0.02f)
		{
			return true;
		}
		return false;
	}

	@Override
    public boolean continueExecuting()
	{
		// ticksLeft goes down once per update, so the goal ends once it goes below 0.
		if(ticksLeft >= 0)
		{
			return true;
		}
		return false;
	}

	@Override
    public void startExecuting()
	{
		double angle = 6.283185307179586D * owner.getRandom().nextDouble();
		dirX = Math.cos(angle);
		dirZ = Math.sin(angle);
		ticksLeft = 20 + owner.getRandom().nextInt(20);
	}

	@Override
    public void updateTask()
	{
		ticksLeft--;
		// The target point is one block away along the chosen direction, at the owner's eye
		// height, so only the heading changes.
		owner.getLookControl().setTargetPosition(owner.posX + dirX, owner.posY + owner.getEyeHeight(), owner.posZ + dirZ, 10F, owner.getMaxPitchSpeed());
	}

}
