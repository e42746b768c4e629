/*
 * Runs an AI task that pairs an in-love mob with the nearest compatible mob of its class within 8
 * blocks, walks toward it, and breeds. shouldExecute finds and stores the mate. updateTask then
 * looks at and moves toward the mate each tick while counting loveTicks. It calls spawnBaby once
 * the count reaches 60 and the squared distance is under 9, i.e. within 3 blocks.
 * continueExecuting stops the task when the mate dies, is no longer in love, or the count reaches
 * 60. resetTask clears the mate and the counter.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class MateGoal extends EntityAIBase
{
	public BreedableMob animal;
	World world;
	public BreedableMob mate;
	int loveTicks;
	double speed;

	public MateGoal(BreedableMob animal, double speed)
	{
		this.animal = animal;
		this.world = animal.world;
		this.speed = speed;

		// Mutex bits 3 keep this task from running alongside other tasks that claim either of the
		// two lowest bits.
		setMutexBits(3);
	}

	public boolean shouldExecute()
	{
		if (!this.animal.isInLove())
		{
			return false;
		}

		this.mate = findMate();

		if (this.mate != null)
		{
			return true;
		}

		return false;
	}

	public boolean continueExecuting()
	{
		if ((this.mate.isAlive()) && (this.mate.isInLove()) && (this.loveTicks < 60))
		{
			return true;
		}

		return false;
	}

	public void resetTask()
	{
		this.mate = null;
		this.loveTicks = 0;
	}

	public void updateTask()
	{
		this.animal.getLookControl().setTargetEntity(this.mate, 10.0F, this.animal.getMaxPitchSpeed());

		this.animal.getNavigator().moveToEntity(this.mate, this.speed);

		this.loveTicks += 1;
		// Since continueExecuting returns false once loveTicks reaches 60, the task ends after the
		// tick that reaches 60, whether or not the pair was close enough to breed.
		if ((this.loveTicks >= 60) && (this.animal.getDistanceSqToEntity(this.mate) < 9.0D))
		{
			spawnBaby();
		}
	}

	public BreedableMob findMate()
	{
		float range = 8.0F;
		List list = this.world.getEntitiesWithinAABB(this.animal.getClass(), this.animal.boundingBox.expand(range, range, range));
		double closestDist = Double.MAX_VALUE;
		BreedableMob closest = null;

		Iterator iterator = list.iterator();
		while (iterator.hasNext())
		{
			BreedableMob candidate = (BreedableMob)iterator.next();
			// Keeps the closest candidate that passes canMateWith by tracking the smallest squared
			// distance seen so far.
			if ((this.animal.canMateWith(candidate)) && (this.animal.getDistanceSqToEntity(candidate) < closestDist))
			{
				closest = candidate;
				closestDist = this.animal.getDistanceSqToEntity(candidate);
			}
		}

		return closest;
	}

	public void spawnBaby()
	{
		Animal child = this.animal.spawnCopy(this.mate);
		// If no child is produced, neither parent is changed, so both stay in love.
		if (child == null)
		{
			return;
		}

		// Both parents get age 6000 and lose their love state, and the child starts at age -24000
		// at the first parent's position.
		this.animal.setAge(6000);
		this.mate.setAge(6000);
		this.animal.clearInLove();
		this.mate.clearInLove();

		child.setAge(-24000);
		child.setLocationAndAngles(this.animal.posX, this.animal.posY, this.animal.posZ, 0.0F, 0.0F);
		this.world.spawnEntityInWorld(child);

		Random random = this.animal.getRandom();

		for (int i = 0; i < 7; i++)
		{
			double motionX = random.nextGaussian() * 0.02D;
			double motionY = random.nextGaussian() * 0.02D;
			double motionZ = random.nextGaussian() * 0.02D;
			// Each of the seven hearts is placed within one width on either side of the parent
			// horizontally and from 0.5 to 0.5 plus height above its feet, with small Gaussian
			// drift.
			this.world.spawnParticle("heart", this.animal.posX + random.nextFloat() * this.animal.width * 2.0F - this.animal.width, this.animal.posY + 0.5D + random.nextFloat() * this.animal.height, this.animal.posZ + random.nextFloat() * this.animal.width * 2.0F - this.animal.width, motionX, motionY, motionZ);
		}

		// The orb is worth 1 to 7, since nextInt(7) yields 0 to 6.
		this.world.spawnEntityInWorld(new ExperienceOrb(this.world, this.animal.posX, this.animal.posY, this.animal.posZ, random.nextInt(7) + 1));
	}
}
