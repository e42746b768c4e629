/*
 * Runs a per-tick AI for mobs that steer along a Path, optionally flee from a target, and stay
 * within an optional home radius. incrementIdleTicks expires the flee speed bonus, picks or checks
 * a target through overridable hooks, decides whether to repath or wander, then turns the mob
 * along the path nodes. Hooks such as shouldFlee, findFleeTarget, avoidTarget, getBlockPathWeight
 * and onFleeingTick default to doing nothing, so subclasses supply the behaviour. While leashed,
 * updateLeashState re-centres home on the holder, registers fleeTask once, and pulls or releases
 * the mob by distance.
 */
package unnamed;

import java.util.UUID;

/**
 * Abstract Entity class for entities that use pathfinding to navigate
 * the world.
 */
public abstract class PathfindingMob extends AbstractMob {

    /**
     * A fixed UUID lets removeModifier below find and remove the same modifier that was applied.
     */
    public static final UUID FLEEING_SPEED_ID = UUID.fromString("E199AD21-BA8A-4C53-8D13-6182D5C69D3A");
    public static final AttributeModifier FLEEING_SPEED_BONUS =
            new AttributeModifier(FLEEING_SPEED_ID, "Fleeing speed bonus", 2.0, 2).setSaved(false);

    public Path path;
    public Entity target;
    public boolean fleeing;
    public int fleeingTimer;
    public ChunkCoordinates homePos = new ChunkCoordinates(0, 0, 0);
    /**
     * -1 means no home is set; isWithinHomeRange then accepts every position.
     */
    public float homeRadius = -1;
    /**
     * Each mob gets its own task; it is put in goalSelector only while the mob is leashed, tracked
     * by fleeTaskAdded.
     */
    public EntityAIBase fleeTask = new MoveToPositionTask(this, 1.0D);
    public boolean fleeTaskAdded;

    public PathfindingMob(World world) {
        super(world);
    }

    public boolean shouldFlee() {
        return false;
    }

    @Override
    public void incrementIdleTicks() {
        world.profiler.startSection("ai");
        // The speed bonus is removed on the tick the countdown reaches zero.
        if (fleeingTimer > 0) {
            --fleeingTimer;
            if (fleeingTimer == 0) {
                getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).removeModifier(FLEEING_SPEED_BONUS);
            }
        }
        fleeing = shouldFlee();
        float range = 16F;

        if (target == null) {
            target = findFleeTarget();
            if (target != null) {
                path = world.getPathEntityToEntity(
                        this, target, range, true, false, false, true
                );
            }
        } else if (target.isAlive()) {
            float distance = target.getDistanceToEntity(this);
            if (canEntityBeSeen(target)) {
                avoidTarget(target, distance);
            }
        } else {
            target = null;
        }

        world.profiler.endSection();

        // && binds tighter than ||, so the mob repaths toward the target only when not fleeing, a
        // target exists, and either there is no path or a 1-in-20 roll fails. Otherwise a
        // non-fleeing mob with idleTicks under 100 wanders when it has no path and rolls 1 in 180,
        // or rolls 1 in 120, or fleeingTimer is still running.
        if (fleeing || target == null || path != null && rand.nextInt(20) != 0) {
            if (!fleeing && (path == null && rand.nextInt(180) == 0 || rand.nextInt(120) == 0 || fleeingTimer > 0) && idleTicks < 100) {
                wander();
            }
        } else {
            path = world.getPathEntityToEntity(
                    this, target, range, true, false, false, true
            );
        }

        // Feet height plus 0.5, floored, so a node one block up gives dy > 0 and a jump.
        int y = MathHelper.floorDouble(boundingBox.minY + 0.5D);
        boolean inWater = isInWater();
		boolean burning = isOverlappingLava();
		rotationPitch = 0.0F;

		// About one tick in 100 skips path following, falls back to the superclass and discards
		// the path.
		if (path != null && rand.nextInt(100) != 0) {
			world.profiler.startSection("followpath");
			Vec3Type node = path.getVectorFromPoint(this);
            // Nodes closer horizontally than twice the width are treated as reached; with width
            // 0.6 that is squared distance under 1.44, height ignored.
            double searchRadius = width * 2F;

            while (node != null && node.squareDistanceTo(posX, node.yCoord, posZ) < searchRadius * searchRadius) {
                path.advance();
                if (path.isFinished()) {
                    node = null;
                    path = null;
                } else {
                    node = path.getVectorFromPoint(this);
                }
			}

			isJumping = false;

			if (node != null) {
				double dx = node.xCoord - posX;
				double dz = node.zCoord - posZ;
				double dy = node.yCoord - y;
				// atan2 gives the heading in degrees from +x; subtracting 90 matches rotationYaw,
				// so dx=0, dz=1 yields yaw 0.
				float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
                float y_ = MathHelper.wrapDegrees(yaw - rotationYaw);
				moveForward = (float) getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue();
				// The turn per tick is clamped to ±30 degrees, e.g. a wrapped difference of 75
				// becomes 30.
				if (y_ > 30.0F) {
					y_ = 30.0F;
				}

				if (y_ < -30.0F) {
					y_ = -30.0F;
				}

				rotationYaw += y_;

                // When fleeing, the body is turned to face the target and the movement speed is
                // split into strafe and forward parts using the angle between the path heading and
                // that facing.
                if (fleeing && target != null) {
                    double targetDx = target.posX - posX;
                    double targetDz = target.posZ - posZ;
					float oldYaw = rotationYaw;
                    rotationYaw = (float) (Math.atan2(targetDz, targetDx) * 180.0D / Math.PI) - 90.0F;
                    float yaw1 = (oldYaw - rotationYaw + 90.0F) * (float) Math.PI / 180F;
                    moveStrafing = -MathHelper.sin(yaw1) * moveForward * 1.0F;
					moveForward = MathHelper.cos(yaw1) * moveForward * 1.0F;
				}

				if (dy > 0.0D) {
					isJumping = true;
				}
			}

            if (target != null) {
                faceEntity(target, 30, 30);
            }

			// hasPath is false here when the loop above just used up the path, so a blocked mob
			// jumps.
			if (isCollidedHorizontally && !hasPath()) {
				isJumping = true;
			}

			// An 80% chance each tick to jump keeps the mob rising in water or lava.
			if (rand.nextFloat() < 0.8F && (inWater || burning)) {
				isJumping = true;
			}

			world.profiler.endSection();
		} else {
			super.incrementIdleTicks();
			path = null;
        }
    }

    public void wander() {
        world.profiler.startSection("stroll");
        boolean foundTarget = false;
        int bestX = -1;
        int bestY = -1;
        int bestZ = -1;
		float bestWeight = -99999.0F;

		// Samples 10 points within ±6 blocks horizontally and ±3 vertically; the strictly highest
		// weight wins, so ties keep the earlier sample and with the default weight of 0 the first
		// sample is used.
		for (int attempt = 0; attempt < 10; ++attempt) {
			int x = MathHelper.floorDouble(posX + rand.nextInt(13) - 6);
			int y = MathHelper.floorDouble(posY + rand.nextInt(7) - 3);
			int z = MathHelper.floorDouble(posZ + rand.nextInt(13) - 6);
            float weight = getBlockPathWeight(x, y, z);
            if (weight > bestWeight) {
                bestWeight = weight;
				bestX = x;
				bestY = y;
				bestZ = z;
                foundTarget = true;
            }
		}

		if (foundTarget) {
			path = world.getEntityPathToXYZ(this, bestX, bestY, bestZ, 10.0F, true, false, false, true);
		}

		world.profiler.endSection();
    }

    public void avoidTarget(Entity entity, float distance) {
    }

    public Entity findFleeTarget() {
        return null;
    }

    @Override
    public boolean canSpawnHere() {
        int x = MathHelper.floorDouble(posX);
        int y = MathHelper.floorDouble(boundingBox.minY);
        int z = MathHelper.floorDouble(posZ);
        // Spawning also requires a non-negative path weight at the feet block.
        return super.canSpawnHere() && getBlockPathWeight(x, y, z) >= 0.0F;
    }

    public boolean hasPath() {
        return path != null;
    }

    public void setPath(Path newPath) {
        path = newPath;
    }

    public Entity getTarget() {
        return target;
    }

    public void setTarget(Entity newTarget) {
        target = newTarget;
    }

    public float getBlockPathWeight(int x, int y, int z) {
        return 0.0F;
    }

    public boolean isWithinHomeRange() {
        return this.isWithinHomeRange(
                MathHelper.floorDouble(posX),
                MathHelper.floorDouble(posY),
                MathHelper.floorDouble(posZ));
    }

    public boolean isWithinHomeRange(int x, int y, int z) {
        // Squared distances are compared, so a radius of 5 accepts squared distances below 25.
        return homeRadius == -1.0F ? true : homePos.distanceSq(x, y, z) < homeRadius * homeRadius;
    }

    /**
     * homePos is changed in place, so the object returned by getHome reflects later calls.
     */
    public void setHome(int x, int y, int z, int radius) {
        homePos.set(x, y, z);
        homeRadius = (float) radius;
    }

    public ChunkCoordinates getHome() {
        return homePos;
    }

    public float getHomeRadius() {
        return homeRadius;
    }

    public void clearHome() {
        homeRadius = -1.0F;
    }

    public boolean hasHome() {
        return homeRadius != -1.0F;
    }

    @Override
    public void updateLeashState() {
        super.updateLeashState();

        if (isLeashed() && getLeashHolder() != null && getLeashHolder().world == world) {
            Entity targetEntity = getLeashHolder();
            // Home follows the holder each tick with radius 5; the (int) cast truncates toward
            // zero rather than flooring.
            setHome((int) targetEntity.posX, (int) targetEntity.posY, (int) targetEntity.posZ, 5);
            float distance = getDistanceToEntity(targetEntity);

            // A sitting tameable is not pulled; it only snaps the leash beyond 10 blocks.
            if (this instanceof EntityTameable && ((EntityTameable) this).isSitting()) {
                if (distance > 10) {
                    dropLeash(true, true);
                }
            } else {
                // The flag makes sure the task is added and swimming disabled only once per
                // leashing.
                if (!fleeTaskAdded) {
                    goalSelector.addGoal(2, fleeTask);
                    getNavigator().setCanSwim(false);
                    fleeTaskAdded = true;
                }

                onFleeingTick(distance);

                if (distance > 4) {
                    getNavigator().moveToEntity(targetEntity, 1.0D);
                }

                if (distance > 6) {
                    // Each unit-vector part times its own absolute value keeps the sign but
                    // favours the main axis: straight along x at any distance gives +0.4, an even
                    // x/z split gives about 0.2 each.
                    double dX = (targetEntity.posX - posX) / distance;
                    double dY = (targetEntity.posY - posY) / distance;
                    double dZ = (targetEntity.posZ - posZ) / distance;
                    motionX += dX * Math.abs(dX) * 0.4D;
                    motionY += dY * Math.abs(dY) * 0.4D;
                    motionZ += dZ * Math.abs(dZ) * 0.4D;
                }

                if (distance > 10) {
                    dropLeash(true, true);
                }
            }
        } else if (!isLeashed() && fleeTaskAdded) {
            fleeTaskAdded = false;
            goalSelector.removeTask(fleeTask);
            getNavigator().setCanSwim(true);
            clearHome();
        }
    }

    public void onFleeingTick(float distance) {

    }

}
