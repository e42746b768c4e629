/*
 * Sends a tamed ocelot to sit on a nearby chest that nobody has open, a burning furnace or a bed
 * foot. shouldExecute occasionally calls findTarget, which stores the chosen block in targetX/Y/Z.
 * startExecuting sets a random time limit and starts pathing. updateTask then walks the cat there
 * and sits it down, while continueExecuting ends the task on timeout, too many misses or a lost
 * target.
 */
package unnamed;

public class EntityAIFindSpot extends EntityAIBase {
	public final EntityOcelot entity;
	public final double speed;

	public int targetX;
	public int targetY;
	public int targetZ;
	public int attemptTicks;
	public int failCount;
	public int maxAttemptTicks;

	public EntityAIFindSpot(EntityOcelot entity, double speed) {
		this.entity = entity;
		this.speed = speed;
		setMutexBits(5);
	}

	public boolean shouldExecute() {
		if(!entity.isTamed() || entity.isSitting()) {
			return false;
		}

		// Only a small random fraction of checks start a search, so the full area scan is rare.
		if(entity.getRandom().nextDouble() <= 0.0065F) {
			if(findTarget()) {
				return true;
			}
		}

		return false;
	}

	public boolean continueExecuting() {
		return attemptTicks <= maxAttemptTicks && failCount <= 60 && isValidTarget(entity.world, targetX, targetY, targetZ);
	}

	public void startExecuting() {
		entity.getNavigator().moveTo((float) targetX + 0.5, (double) (targetY + 1), (float) targetZ + 0.5, speed);
		attemptTicks = 0;
		failCount = 0;
		// Nested random bounds: the inner bound is 1200..2399, so the limit ranges from 1200 to
		// 3598 ticks.
		maxAttemptTicks = entity.getRandom().nextInt(entity.getRandom().nextInt(1200) + 1200) + 1200;
		entity.getAISit().setSitting(false);
	}

	public void resetTask() {
		entity.setSitting(false);
	}

	public void updateTask() {
		++attemptTicks;
		entity.getAISit().setSitting(false);

		// Distance is squared and measured at the block's corner one level up, so "near" means
		// within one block of that point.
		if(entity.getDistanceSqToPos((double) targetX, (double) (targetY + 1), (double) targetZ) > 1.0D) {
			entity.setSitting(false);
			entity.getNavigator().moveTo((float) targetX + 0.5, (double) (targetY + 1), (float) targetZ + 0.5, speed);
			failCount++;
		} else if(!entity.isSitting()) {
			entity.setSitting(true);
		} else {
			// Ticks spent sitting pay back earlier misses, keeping failCount under the limit of 60
			// checked in continueExecuting.
			failCount--;
		}
	}

    public boolean findTarget() {
    	int y = (int) entity.posY;

    	// Acts as "nothing found"; any real squared distance is smaller.
    	double bestDistance = 2147483647.0D;

    	// Search a 16x16 area around the entity for the closest valid spot
    	for (int x = (int) entity.posX - 8; x < entity.posX + 8.0D; ++x) {
    		for (int z = (int) entity.posZ - 8; z < entity.posZ + 8.0D; ++z) {
    			if (isValidTarget(entity.world, x, y, z)) {
    				if (entity.world.isAirBlock(x, y + 1, z)) {
    					double distance = entity.getDistanceSqToPos((double) x, (double) y, (double) z);

    					// Strict less-than keeps the first of equally near spots in scan order.
    					if (distance < bestDistance) {
    						targetX = x;
    						targetY = y;
    						targetZ = z;
    						bestDistance = distance;
    					}
    				}
    			}
    		}
    	}

    	if (bestDistance < 2147483647.0D) {
    		return true;
    	}

    	return false;
    }

	/**
	 * Only the foot half of a bed qualifies, and a chest only while its viewer count is below one.
	 */
	public boolean isValidTarget(World world, int x, int y, int z) {
		int blockId = world.getBlockId(x, y, z);
		int metadata = world.getBlockMetadata(x, y, z);

		if (blockId == Block.chest.blockID) {
			ChestEntity tileEntity = (ChestEntity) world.getTileEntity(x, y, z);
			return tileEntity.viewers < 1;
		} else if (blockId == Block.furnaceBurning.blockID) {
			return true;
		} else if (blockId == Block.bed.blockID && !BlockBed.isBlockHeadOfBed(metadata)) {
			return true;
		} else {
			return false;
		}
	}
}
