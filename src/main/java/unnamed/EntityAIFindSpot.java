package unnamed;

/**
 * Walks the entity to the nearest block on its own truncated y layer that passes isValidTarget,
 * aiming one block above it and half a block in on x and z.
 */
public class EntityAIFindSpot extends TRP_664347786760848715137649445572 {
	public final TRP_2507770714507276758753595769 entity;
	public final double speed;

	public int targetX;
	public int targetY;
	public int targetZ;
	public int attemptTicks;
	public int failCount;
	public int maxAttemptTicks;

	public EntityAIFindSpot(TRP_2507770714507276758753595769 entity, double speed) {
		this.entity = entity;
		this.speed = speed;
		Func_447768684874674851616465879076(5);
	}

	public boolean Func_4965556253667304972536076756958() {
		if(!entity.Func_72710506365437577762577358447() || entity.Func_746350857485847487360450494873()) {
			return false;
		}

		// About a 0.65% chance per call, so the 16x16 scan in findTarget runs only rarely.
		if(entity.Func_595977667065416754475045452510().nextDouble() <= 0.0065F) {
			if(findTarget()) {
				return true;
			}
		}

		return false;
	}

	public boolean Func_6047704505642725224505507165() {
		// Keeps running while the tick budget holds, failCount stays at or under 60 and the target
		// block still passes isValidTarget.
		return attemptTicks <= maxAttemptTicks && failCount <= 60 && isValidTarget(entity.Field_4547486635077577563447767680, targetX, targetY, targetZ);
	}

	public void Func_488746275645150624759855526048() {
		entity.Func_164516751724774167666614165().Func_49454573744157664456634535346((float) targetX + 0.5, (double) (targetY + 1), (float) targetZ + 0.5, speed);
		attemptTicks = 0;
		failCount = 0;
		// The inner draw gives 1200..2399 and the outer draw is below that, so the budget is
		// 1200..3598 ticks; an inner 1500 gives 1200..2699.
		maxAttemptTicks = entity.Func_595977667065416754475045452510().nextInt(entity.Func_595977667065416754475045452510().nextInt(1200) + 1200) + 1200;
		entity.Func_5267620585941769686054942759().Func_637266446596951695875347544150(false);
	}

	public void Func_72756569475678784851785976575978() {
		entity.Func_6045674163706256415761757404941(false);
	}

	public void Func_5077633585170971246164484955() {
		++attemptTicks;
		entity.Func_5267620585941769686054942759().Func_637266446596951695875347544150(false);

		// Over 1.0 from the block corner above the target counts as not arrived: the path is
		// re-issued and one failure is counted.
		if(entity.Func_5774516748415674658454677574148((double) targetX, (double) (targetY + 1), (double) targetZ) > 1.0D) {
			entity.Func_6045674163706256415761757404941(false);
			entity.Func_164516751724774167666614165().Func_49454573744157664456634535346((float) targetX + 0.5, (double) (targetY + 1), (float) targetZ + 0.5, speed);
			failCount++;
		} else if(!entity.Func_746350857485847487360450494873()) {
			entity.Func_6045674163706256415761757404941(true);
		} else {
			// Staying at the spot lowers failCount, so time spent there does not use up the
			// 60-failure limit.
			failCount--;
		}
	}

    public boolean findTarget() {
    	int y = (int) entity.Field_59447626157865657696967496551;

    	// Integer.MAX_VALUE as a sentinel: any real distance is smaller, so the check after the
    	// loop tells whether anything was found.
    	double bestDistance = 2147483647.0D;

    	// Search a 16x16 area around the entity for the closest valid spot
    	for (int x = (int) entity.Field_4772747760454273423646154684772 - 8; x < entity.Field_4772747760454273423646154684772 + 8.0D; ++x) {
    		for (int z = (int) entity.Field_60504952597278665675106661848 - 8; z < entity.Field_60504952597278665675106661848 + 8.0D; ++z) {
    			if (isValidTarget(entity.Field_4547486635077577563447767680, x, y, z)) {
    				if (entity.Field_4547486635077577563447767680.Func_48507506151466097950577842(x, y + 1, z)) {
    					double distance = entity.Func_5774516748415674658454677574148((double) x, (double) y, (double) z);

    					// Strict less-than keeps the first spot found on ties, in ascending x then
    					// z order.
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
	 * The first block kind casts its tile entity unchecked, so that block must always carry that
	 * tile entity type.
	 */
	public boolean isValidTarget(TRP_478575556764439455560544763 world, int x, int y, int z) {
		int blockId = world.Func_7060795758876776868756359487456(x, y, z);
		int metadata = world.Func_605865771487975664616847545965(x, y, z);

		if (blockId == TRP_585153456379495841435702765461.Field_745559449900797564225472.Field_735256500736935066665466667067) {
			TRP_477046787357786950625841607341 tileEntity = (TRP_477046787357786950625841607341) world.Func_517259422486656667017779794979(x, y, z);
			return tileEntity.Field_5550456758674874515861666517373 < 1;
		} else if (blockId == TRP_585153456379495841435702765461.Field_4951645756314545637862676431.Field_735256500736935066665466667067) {
			return true;
		} else if (blockId == TRP_585153456379495841435702765461.Field_255424457645699704857285363.Field_735256500736935066665466667067 && !TRP_173526968456976054635770062.Func_4546659775876446643776417678(metadata)) {
			return true;
		} else {
			return false;
		}
	}
}
