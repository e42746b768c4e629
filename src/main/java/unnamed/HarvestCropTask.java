package unnamed;

public class HarvestCropTask extends EntityAIBase
{

	public EntityHorse worker;
	public double targetX;
	public double targetY;
	public double targetZ;
	public double speed;

	public HarvestCropTask(EntityHorse worker, double speed)
	{
		this.worker = worker;
		this.speed = speed;
		setMutexBits(1);
	}

	@Override
	public boolean shouldExecute()
	{
		// Only an untamed worker that has a rider looks for a spot. The position is kept for
		// startExecuting.
		if (!this.worker.isTame() && (this.worker.riddenBy != null))
		{
			Vec3Type pos = RandomPositionFinder.findRandomTarget(worker, 5, 4);
			if (pos == null) { return false;
			}
			this.targetX = pos.xCoord;
			this.targetY = pos.yCoord;
			this.targetZ = pos.zCoord;

			return true;
		}
		return false;
	}

	@Override
	public void startExecuting()
	{
		this.worker.getNavigator().moveTo(this.targetX, this.targetY, this.targetZ, this.speed);
	}

	@Override
	public boolean continueExecuting()
	{
		// The task ends once the navigator is idle or the rider is gone.
		if ((!this.worker.getNavigator().noPath()) && (this.worker.riddenBy != null)) { return true;
		}
		return false;
	}

	@Override
	public void updateTask()
	{
		if (this.worker.getRandom().nextInt(50) == 0)
		{
			if ((this.worker.riddenBy instanceof EntityPlayer))
			{
				int s = this.worker.getHarvestSkill();
				int m = this.worker.getMaxHarvestSkill();
				// The m > 0 check keeps nextInt from getting zero. Success odds are s/m, so s=3
				// and m=10 gives 30%.
				if ((m > 0) && (this.worker.getRandom().nextInt(m) < s))
				{
					this.worker.harvestCrop((EntityPlayer)this.worker.riddenBy);
					this.worker.world.setEntityState(this.worker, (byte)7);
					// After a successful harvest the rider stays on.
					return;
				}
				this.worker.setCooldown(5);
			}
			this.worker.riddenBy.mountEntity(null);
			this.worker.riddenBy = null;

			this.worker.resetTask();
			this.worker.world.setEntityState(this.worker, (byte)6);
		}
	}
}
