/*
 * Moves a mob along a path of points. pathTo and pathToEntity ask the world for a route using the
 * follow range and the door, swim and float flags, setPath stores it, and each tick() call trims
 * points the mob has reached or can skip and sends the next waypoint to the mob's move control.
 * setPath resets tick, lastPathTick and lastPos, and trimPath reads them to drop a path when the
 * mob stops making progress. Straight-line skips are tested by isClearBetween, which walks grid
 * cells and checks each one with isClearSection and isClearVolume.
 */
package unnamed;

public class Navigator {
	public AbstractMob entity;
	public World world;
	public Path path;
	public double speed;
	public AttributeInstance rangeAttribute;
	public boolean avoidSunlight;
	/**
	 * tick counts tick() calls, while lastPathTick and lastPos record when and where progress was
	 * last sampled for the 100-tick stuck check in trimPath.
	 */
	public int tick;
	public int lastPathTick;
	public Vec3Type lastPos = Vec3Type.createVectorHelper(0.0D, 0.0D, 0.0D);
	public boolean canOpenDoors = true;
	public boolean canSwim;
	public boolean canBreakDoors;
	public boolean canFloat;

	public Navigator(AbstractMob owner, World worldIn) {
		entity = owner;
		world = worldIn;
		rangeAttribute = owner.getAttributeInstance(SharedMonsterAttributes.followRange);
	}

	public void setCanBreakDoors(boolean value) {
		canBreakDoors = value;
	}

	public boolean canBreakDoors() {
		return canBreakDoors;
	}

	public void setCanSwim(boolean value) {
		canSwim = value;
	}

	public void setCanOpenDoors(boolean value) {
		canOpenDoors = value;
	}

	public boolean canSwim() {
		return canSwim;
	}

	public void setAvoidSunlight(boolean value) {
		avoidSunlight = value;
	}

	public void setSpeed(double value) {
		speed = value;
	}

	public void setCanFloat(boolean value) {
		canFloat = value;
	}

	public boolean canFloat() {
		return canFloat;
	}

	public float getSearchRange() {
		return (float) rangeAttribute.getAttributeValue();
	}

	/**
	 * Returns null unless the mob is on the ground or floating in liquid. x and z are floored and
	 * y is truncated toward zero.
	 */
	public Path pathTo(double x, double y, double z) {
		return !canNavigate() ? null : world.getEntityPathToXYZ(entity, MathHelper.floorDouble(x), (int) y, MathHelper.floorDouble(z), getSearchRange(), canOpenDoors, canSwim, canBreakDoors, canFloat);
	}

	public boolean moveTo(double x, double y, double z, double moveSpeed) {
		// A null result from pathTo reaches setPath, which clears the current path and returns
		// false.
		return setPath(pathTo(MathHelper.floorDouble(x), (int) y, MathHelper.floorDouble(z)), moveSpeed);
	}

	public Path pathToEntity(Entity target) {
		return !canNavigate() ? null : world.getPathEntityToEntity(entity, target, getSearchRange(), canOpenDoors, canSwim, canBreakDoors, canFloat);
	}

	public boolean moveToEntity(Entity target, double moveSpeed) {
		Path newPath = pathToEntity(target);
		return newPath != null ? setPath(newPath, moveSpeed) : false;
	}

	public boolean setPath(Path newPath, double moveSpeed) {
		if (newPath == null) {
			path = null;
			return false;
		} else {
			// When the new path matches the stored one, the stored object is kept, so the progress
			// in its current index survives.
			if (!newPath.isSamePath(path)) {
				path = newPath;
			}

			if (avoidSunlight) {
				removeSunnyPath();
			}

			// An empty path, including one cut to nothing by removeSunnyPath, returns false but
			// stays stored.
			if (path.getLength() == 0) {
				return false;
			} else {
				speed = moveSpeed;
				Vec3Type position = getEntityPosition();
				// Restarts the stuck timer so a new path gets a full 100 ticks before trimPath can
				// drop it.
				lastPathTick = tick;
				lastPos.xCoord = position.xCoord;
				lastPos.yCoord = position.yCoord;
				lastPos.zCoord = position.zCoord;
				return true;
			}
		}
	}

	public Path getPath() {
		return path;
	}

	public void tick() {
		++tick;
		if (!noPath()) {
			if (canNavigate()) {
				trimPath();
			}

			// This is checked again because trimPath may have cleared the path or moved its index
			// past the end.
			if (!noPath()) {
				Vec3Type target = path.getVectorFromPoint(entity);
				if (target != null) {
					entity.getMoveControl().setMoveTo(target.xCoord, target.yCoord, target.zCoord, speed);
				}

			}
		}
	}

	public void trimPath() {
		Vec3Type position = getEntityPosition();
		int levelEnd = path.getLength();

		// find the first point that is not on the entity's current level
		for (int index = path.getCurrentIndex(); index < path.getLength(); ++index) {
			// Compares the point's integer y with the truncated entity y, so the level ends at the
			// first step up or down.
			if (path.getPointAt(index).yCoord != (int) position.yCoord) {
				levelEnd = index;
				break;
			}
		}

		float widthSq = entity.width * entity.width;

		int index;
		for (index = path.getCurrentIndex(); index < levelEnd; ++index) {
			// The check uses squared distance. A width of 0.6 gives widthSq 0.36, so points within
			// 0.6 blocks count as reached.
			if (position.squareDistanceTo(path.getVectorFromPoint(entity, index)) < widthSq) {
				path.setCurrentIndex(index + 1);
			}
		}

		// index is reused here as the x size of the box. Width 0.6 and height 1.8 give a 1 by 2 by
		// 1 box.
		index = MathHelper.ceil(entity.width);
		int sizeY = (int) entity.height + 1;
		int sizeZ = index;

		// skip ahead to the farthest point that can be reached in a straight line
		for (int pointIndex = levelEnd - 1; pointIndex >= path.getCurrentIndex(); --pointIndex) {
			if (isClearBetween(position, path.getVectorFromPoint(entity, pointIndex), index, sizeY, sizeZ)) {
				path.setCurrentIndex(pointIndex);
				break;
			}
		}

		// drop the path if the entity has barely moved in the last 100 ticks
		if (tick - lastPathTick > 100) {
			// 2.25 is 1.5 squared, so moving less than 1.5 blocks in more than 100 ticks clears
			// the path.
			if (position.squareDistanceTo(lastPos) < 2.25D) {
				clearPath();
			}

			lastPathTick = tick;
			lastPos.xCoord = position.xCoord;
			lastPos.yCoord = position.yCoord;
			lastPos.zCoord = position.zCoord;
		}

	}

	public boolean noPath() {
		return path == null || path.isFinished();
	}

	public void clearPath() {
		path = null;
	}

	public Vec3Type getEntityPosition() {
		return world.getWorldVec3Pool().obtain(entity.posX, getPathableYPos(), entity.posZ);
	}

	public int getPathableYPos() {
		// A floating mob in water scans upward from the bottom of its bounding box and takes the
		// first non-water block as its height. It falls back to minY after 17 steps. Other mobs
		// round minY by adding 0.5.
		if (entity.isInWater() && canFloat) {
			int y = (int) entity.boundingBox.minY;
			int blockId = world.getBlockId(MathHelper.floorDouble(entity.posX), y, MathHelper.floorDouble(entity.posZ));
			byte steps = 0;

			do {
				if (blockId != Block.waterMoving.blockID && blockId != Block.waterStill.blockID) {
					return y;
				}

				++y;
				blockId = world.getBlockId(MathHelper.floorDouble(entity.posX), y, MathHelper.floorDouble(entity.posZ));
				++steps;
			} while (steps <= 16);

			return (int) entity.boundingBox.minY;
		} else {
			return (int) (entity.boundingBox.minY + 0.5D);
		}
	}

	public boolean canNavigate() {
		return entity.onGround || canFloat && isInLiquid();
	}

	public boolean isInLiquid() {
		return entity.isInWater() || entity.isOverlappingLava();
	}

	public void removeSunnyPath() {
		// Runs only when the mob is not under open sky. The path is then cut before the first
		// point that can see the sky.
		if (!world.canSeeSky(MathHelper.floorDouble(entity.posX), (int) (entity.boundingBox.minY + 0.5D), MathHelper.floorDouble(entity.posZ))) {
			for (int index = 0; index < path.getLength(); ++index) {
				PathPoint point = path.getPointAt(index);
				if (world.canSeeSky(point.xCoord, point.yCoord, point.zCoord)) {
					path.setLength(index - 1);
					return;
				}
			}

		}
	}

	public boolean isClearBetween(Vec3Type from, Vec3Type to, int sizeX, int sizeY, int sizeZ) {
		int blockX = MathHelper.floorDouble(from.xCoord);
		int blockZ = MathHelper.floorDouble(from.zCoord);
		double deltaX = to.xCoord - from.xCoord;
		double deltaZ = to.zCoord - from.zCoord;
		double distanceSq = deltaX * deltaX + deltaZ * deltaZ;
		// Ends closer than 1e-4 blocks apart horizontally count as not clear, so trimPath goes on
		// to nearer points.
		if (distanceSq < 1.0E-8D) {
			return false;
		} else {
			double invDistance = 1.0D / Math.sqrt(distanceSq);
			double dirX = deltaX * invDistance;
			double dirZ = deltaZ * invDistance;
			// Only the starting cell is tested with a box two blocks wider in x and z. Later cells
			// use the entity's own size.
			sizeX += 2;
			sizeZ += 2;
			if (!isClearSection(blockX, (int) from.yCoord, blockZ, sizeX, sizeY, sizeZ, from, dirX, dirZ)) {
				return false;
			} else {
				sizeX -= 2;
				sizeZ -= 2;
				// walk the grid cells along the line from start to end
				double stepX = 1.0D / Math.abs(dirX);
				double stepZ = 1.0D / Math.abs(dirZ);
				double nextX = (double) (blockX * 1) - from.xCoord;
				double nextZ = (double) (blockZ * 1) - from.zCoord;
				if (dirX >= 0.0D) {
					++nextX;
				}

				if (dirZ >= 0.0D) {
					++nextZ;
				}

				nextX /= dirX;
				nextZ /= dirZ;
				int signX = dirX < 0.0D ? -1 : 1;
				int signZ = dirZ < 0.0D ? -1 : 1;
				int targetX = MathHelper.floorDouble(to.xCoord);
				int targetZ = MathHelper.floorDouble(to.zCoord);
				int remainingX = targetX - blockX;
				int remainingZ = targetZ - blockZ;

				// Continues until the walk reaches the target cell's column on both axes.
				while (remainingX * signX > 0 || remainingZ * signZ > 0) {
					// Advances across whichever cell boundary the line reaches first, so only
					// cells the line passes through are tested.
					if (nextX < nextZ) {
						nextX += stepX;
						blockX += signX;
						remainingX = targetX - blockX;
					} else {
						nextZ += stepZ;
						blockZ += signZ;
						remainingZ = targetZ - blockZ;
					}

					if (!isClearSection(blockX, (int) from.yCoord, blockZ, sizeX, sizeY, sizeZ, from, dirX, dirZ)) {
						return false;
					}
				}

				return true;
			}
		}
	}

	public boolean isClearSection(int x, int y, int z, int sizeX, int sizeY, int sizeZ, Vec3Type origin, double dirX, double dirZ) {
		// Centres the box on the cell. A size of 3 starts one block before x.
		int startX = x - sizeX / 2;
		int startZ = z - sizeZ / 2;
		if (!isClearVolume(startX, y, startZ, sizeX, sizeY, sizeZ, origin, dirX, dirZ)) {
			return false;
		} else {
			// every block ahead of the origin needs solid, safe ground below it
			for (int blockX = startX; blockX < startX + sizeX; ++blockX) {
				for (int blockZ = startZ; blockZ < startZ + sizeZ; ++blockZ) {
					double offsetX = (double) blockX + 0.5D - origin.xCoord;
					double offsetZ = (double) blockZ + 0.5D - origin.zCoord;
					// Only blocks whose centre is level with or ahead of the origin along the
					// direction, by dot product, are tested.
					if (offsetX * dirX + offsetZ * dirZ >= 0.0D) {
						int blockId = world.getBlockId(blockX, y - 1, blockZ);
						// An id of zero or less below the block fails, because there is no ground
						// to stand on.
						if (blockId <= 0) {
							return false;
						}

						Material material = Block.blocksList[blockId].blockMaterial;
						// A water floor is allowed only when the mob is already in water. Lava
						// always fails.
						if (material == Material.water && !entity.isInWater()) {
							return false;
						}

						if (material == Material.lava) {
							return false;
						}
					}
				}
			}

			return true;
		}
	}

	public boolean isClearVolume(int x, int y, int z, int sizeX, int sizeY, int sizeZ, Vec3Type origin, double dirX, double dirZ) {
		for (int blockX = x; blockX < x + sizeX; ++blockX) {
			for (int blockY = y; blockY < y + sizeY; ++blockY) {
				for (int blockZ = z; blockZ < z + sizeZ; ++blockZ) {
					double offsetX = (double) blockX + 0.5D - origin.xCoord;
					double offsetZ = (double) blockZ + 0.5D - origin.zCoord;
					if (offsetX * dirX + offsetZ * dirZ >= 0.0D) {
						int blockId = world.getBlockId(blockX, blockY, blockZ);
						// Any block with a positive id fails the test when its getBlocksMovement
						// returns false.
						if (blockId > 0 && !Block.blocksList[blockId].getBlocksMovement(world, blockX, blockY, blockZ)) {
							return false;
						}
					}
				}
			}
		}

		return true;
	}
}
