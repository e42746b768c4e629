package unnamed;

public class Navigator {
	public TRP_5177504341584442767760574555861 entity;
	public TRP_478575556764439455560544763 world;
	public TRP_6060595107145534342556126262 path;
	public double speed;
	public TRP_646050576444846747776152534364 rangeAttribute;
	public boolean avoidSunlight;
	public int tick;
	public int lastPathTick;
	/**
	 * This object is kept and only its fields are overwritten.
	 */
	public TRP_594154725115677485235069775668 lastPos = TRP_594154725115677485235069775668.Func_41624346947173244115076556(0.0D, 0.0D, 0.0D);
	public boolean canOpenDoors = true;
	public boolean canSwim;
	public boolean canBreakDoors;
	public boolean canFloat;

	public Navigator(TRP_5177504341584442767760574555861 owner, TRP_478575556764439455560544763 worldIn) {
		entity = owner;
		world = worldIn;
		// Fetched once here; getSearchRange reads its current value on every call.
		rangeAttribute = owner.Func_48361694450637761693793736573(TRP_77434955463775717179738535666.Field_67065734579601714459064495946);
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

	public float getSearchRange() {
		return (float) rangeAttribute.Func_567505343675743714479604996561();
	}

	public TRP_6060595107145534342556126262 pathTo(double x, double y, double z) {
		return !canNavigate() ? null : world.Func_6067068584444963476979965418(entity, TRP_42258567979647672626856925955.Func_715316244897345544906167642(x), (int) y, TRP_42258567979647672626856925955.Func_715316244897345544906167642(z), getSearchRange(), canOpenDoors, canSwim, canBreakDoors, canFloat);
	}

	public boolean moveTo(double x, double y, double z, double moveSpeed) {
		return setPath(pathTo(TRP_42258567979647672626856925955.Func_715316244897345544906167642(x), (int) y, TRP_42258567979647672626856925955.Func_715316244897345544906167642(z)), moveSpeed);
	}

	public TRP_6060595107145534342556126262 pathToEntity(TRP_5759484464533676142767963774675 target) {
		return !canNavigate() ? null : world.Func_24359417977582626446352605564(entity, target, getSearchRange(), canOpenDoors, canSwim, canBreakDoors, canFloat);
	}

	public boolean moveToEntity(TRP_5759484464533676142767963774675 target, double moveSpeed) {
		TRP_6060595107145534342556126262 newPath = pathToEntity(target);
		// A null path returns false without clearing the current one, unlike setPath(null).
		return newPath != null ? setPath(newPath, moveSpeed) : false;
	}

	public boolean setPath(TRP_6060595107145534342556126262 newPath, double moveSpeed) {
		if (newPath == null) {
			path = null;
			return false;
		} else {
			if (!newPath.Func_7067735464155145669416406345(path)) {
				path = newPath;
			}

			if (avoidSunlight) {
				removeSunnyPath();
			}

			// An empty path returns false but stays assigned, and speed and the stuck-check
			// baseline are left unchanged.
			if (path.Func_565352725573342747258616486565() == 0) {
				return false;
			} else {
				speed = moveSpeed;
				TRP_594154725115677485235069775668 position = getEntityPosition();
				// Restarts the 100-tick stuck window from the new path.
				lastPathTick = tick;
				lastPos.Field_667345736647276747262785795944 = position.Field_667345736647276747262785795944;
				lastPos.Field_4857614948587372775074566267750 = position.Field_4857614948587372775074566267750;
				lastPos.Field_484465636706575657778564968463 = position.Field_484465636706575657778564968463;
				return true;
			}
		}
	}

	public TRP_6060595107145534342556126262 getPath() {
		return path;
	}

	public void tick() {
		++tick;
		if (!noPath()) {
			if (canNavigate()) {
				trimPath();
			}

			// trimPath may have cleared the path, so this is checked again.
			if (!noPath()) {
				TRP_594154725115677485235069775668 target = path.Func_78675136648585768755942564(entity);
				// A null target skips movement for this tick.
				if (target != null) {
					entity.Func_444569786474747755515641415364().Func_66767662485376685963762534663(target.Field_667345736647276747262785795944, target.Field_4857614948587372775074566267750, target.Field_484465636706575657778564968463, speed);
				}

			}
		}
	}

	public void trimPath() {
		TRP_594154725115677485235069775668 position = getEntityPosition();
		int levelEnd = path.Func_565352725573342747258616486565();

		// find the first point that is not on the entity's current level
		for (int index = path.Func_647041736145790534254705565076(); index < path.Func_565352725573342747258616486565(); ++index) {
			if (path.Func_7854516256716548681960607062(index).Field_97664550724363347464347715675 != (int) position.Field_4857614948587372775074566267750) {
				levelEnd = index;
				break;
			}
		}

		// Squared width, compared with squared distances; a point within one width of the entity
		// counts as reached and index + 1 is passed on.
		float widthSq = entity.Field_6251614291967486625945757671 * entity.Field_6251614291967486625945757671;

		int index;
		for (index = path.Func_647041736145790534254705565076(); index < levelEnd; ++index) {
			if (position.Func_71760659605167665463466546053(path.Func_79162417750765477568655062677(entity, index)) < widthSq) {
				path.Func_6468525244168587646566156536865(index + 1);
			}
		}

		index = TRP_42258567979647672626856925955.Func_48545364606460417452734371696046(entity.Field_6251614291967486625945757671);
		// Height truncated plus one, so 1.8 gives 2 cells.
		int sizeY = (int) entity.Field_424663727256644144345724978632 + 1;
		int sizeZ = index;

		// skip ahead to the farthest point that can be reached in a straight line
		for (int pointIndex = levelEnd - 1; pointIndex >= path.Func_647041736145790534254705565076(); --pointIndex) {
			if (isClearBetween(position, path.Func_79162417750765477568655062677(entity, pointIndex), index, sizeY, sizeZ)) {
				path.Func_6468525244168587646566156536865(pointIndex);
				break;
			}
		}

		// drop the path if the entity has barely moved in the last 100 ticks
		if (tick - lastPathTick > 100) {
			// 2.25 is 1.5 squared, so the path is dropped when the entity is less than 1.5 blocks
			// from where it was at the last check; the baseline resets either way, so this runs at
			// most once every 101 ticks.
			if (position.Func_71760659605167665463466546053(lastPos) < 2.25D) {
				clearPath();
			}

			lastPathTick = tick;
			lastPos.Field_667345736647276747262785795944 = position.Field_667345736647276747262785795944;
			lastPos.Field_4857614948587372775074566267750 = position.Field_4857614948587372775074566267750;
			lastPos.Field_484465636706575657778564968463 = position.Field_484465636706575657778564968463;
		}

	}

	public boolean noPath() {
		return path == null || path.Func_45474634953733667653440557076();
	}

	public void clearPath() {
		path = null;
	}

	public TRP_594154725115677485235069775668 getEntityPosition() {
		return world.Func_695657685769776861517350504164().Func_5738755575142506648735463054(entity.Field_4772747760454273423646154684772, getPathableYPos(), entity.Field_60504952597278665675106661848);
	}

	public int getPathableYPos() {
		if (entity.Func_4195766660572422807744469() && canFloat) {
			int y = (int) entity.Field_3647060663625153786469225569.Field_9636644149756565780744717275;
			int blockId = world.Func_7060795758876776868756359487456(TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_4772747760454273423646154684772), y, TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_60504952597278665675106661848));
			byte steps = 0;

			// Checks the starting y and the next 16 cells up, stopping at the first whose id is
			// neither of the two compared ids; if none is found, the truncated box y is used.
			do {
				if (blockId != TRP_585153456379495841435702765461.Field_5751737740576972685366355572.Field_735256500736935066665466667067 && blockId != TRP_585153456379495841435702765461.Field_97159568666551617547066565459.Field_735256500736935066665466667067) {
					return y;
				}

				++y;
				blockId = world.Func_7060795758876776868756359487456(TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_4772747760454273423646154684772), y, TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_60504952597278665675106661848));
				++steps;
			} while (steps <= 16);

			return (int) entity.Field_3647060663625153786469225569.Field_9636644149756565780744717275;
		} else {
			// Adding 0.5 before truncating rounds to nearest for non-negative values: 64.5 gives
			// 65, 64.4 gives 64.
			return (int) (entity.Field_3647060663625153786469225569.Field_9636644149756565780744717275 + 0.5D);
		}
	}

	public boolean canNavigate() {
		// Either the entity field alone, or canFloat together with being in liquid.
		return entity.Field_5568576453845496756775041617752 || canFloat && isInLiquid();
	}

	public boolean isInLiquid() {
		return entity.Func_4195766660572422807744469() || entity.Func_870787145504764744767359359();
	}

	public void removeSunnyPath() {
		// Trimming only happens when the check fails at the entity's own cell; the path is cut
		// before the first point that passes it.
		if (!world.Func_4875657510647141435659556066(TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_4772747760454273423646154684772), (int) (entity.Field_3647060663625153786469225569.Field_9636644149756565780744717275 + 0.5D), TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_60504952597278665675106661848))) {
			for (int index = 0; index < path.Func_565352725573342747258616486565(); ++index) {
				TRP_73546925655596465149717879743 point = path.Func_7854516256716548681960607062(index);
				if (world.Func_4875657510647141435659556066(point.Field_49634643747954866061697077660, point.Field_97664550724363347464347715675, point.Field_16276177794146644546179697360)) {
					path.Func_8735753705063566966536662607046(index - 1);
					return;
				}
			}

		}
	}

	public boolean isClearBetween(TRP_594154725115677485235069775668 from, TRP_594154725115677485235069775668 to, int sizeX, int sizeY, int sizeZ) {
		int blockX = TRP_42258567979647672626856925955.Func_715316244897345544906167642(from.Field_667345736647276747262785795944);
		int blockZ = TRP_42258567979647672626856925955.Func_715316244897345544906167642(from.Field_484465636706575657778564968463);
		double deltaX = to.Field_667345736647276747262785795944 - from.Field_667345736647276747262785795944;
		double deltaZ = to.Field_484465636706575657778564968463 - from.Field_484465636706575657778564968463;
		double distanceSq = deltaX * deltaX + deltaZ * deltaZ;
		// Only horizontal distance counts; a near-zero distance fails here so the normalisation
		// below never divides by zero.
		if (distanceSq < 1.0E-8D) {
			return false;
		} else {
			double invDistance = 1.0D / Math.sqrt(distanceSq);
			double dirX = deltaX * invDistance;
			double dirZ = deltaZ * invDistance;
			// Only the starting section is widened by 2 on each horizontal axis and then restored;
			// with size 1 the start checks a 3 by 3 area.
			sizeX += 2;
			sizeZ += 2;
			if (!isClearSection(blockX, (int) from.Field_4857614948587372775074566267750, blockZ, sizeX, sizeY, sizeZ, from, dirX, dirZ)) {
				return false;
			} else {
				sizeX -= 2;
				sizeZ -= 2;
				// walk the grid cells along the line from start to end
				double stepX = 1.0D / Math.abs(dirX);
				double stepZ = 1.0D / Math.abs(dirZ);
				// nextX and nextZ become the distance along the line to the next grid boundary on
				// each axis.
				double nextX = (double) (blockX * 1) - from.Field_667345736647276747262785795944;
				double nextZ = (double) (blockZ * 1) - from.Field_484465636706575657778564968463;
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
				int targetX = TRP_42258567979647672626856925955.Func_715316244897345544906167642(to.Field_667345736647276747262785795944);
				int targetZ = TRP_42258567979647672626856925955.Func_715316244897345544906167642(to.Field_484465636706575657778564968463);
				int remainingX = targetX - blockX;
				int remainingZ = targetZ - blockZ;

				// Stops once both axes have reached or passed the target cell in the direction of
				// travel.
				while (remainingX * signX > 0 || remainingZ * signZ > 0) {
					// On a tie the Z axis steps first.
					if (nextX < nextZ) {
						nextX += stepX;
						blockX += signX;
						remainingX = targetX - blockX;
					} else {
						nextZ += stepZ;
						blockZ += signZ;
						remainingZ = targetZ - blockZ;
					}

					if (!isClearSection(blockX, (int) from.Field_4857614948587372775074566267750, blockZ, sizeX, sizeY, sizeZ, from, dirX, dirZ)) {
						return false;
					}
				}

				return true;
			}
		}
	}

	public boolean isClearSection(int x, int y, int z, int sizeX, int sizeY, int sizeZ, TRP_594154725115677485235069775668 origin, double dirX, double dirZ) {
		int startX = x - sizeX / 2;
		int startZ = z - sizeZ / 2;
		if (!isClearVolume(startX, y, startZ, sizeX, sizeY, sizeZ, origin, dirX, dirZ)) {
			return false;
		} else {
			// every block ahead of the origin needs solid, safe ground below it
			for (int blockX = startX; blockX < startX + sizeX; ++blockX) {
				for (int blockZ = startZ; blockZ < startZ + sizeZ; ++blockZ) {
					double offsetX = (double) blockX + 0.5D - origin.Field_667345736647276747262785795944;
					double offsetZ = (double) blockZ + 0.5D - origin.Field_484465636706575657778564968463;
					// Cells behind the origin relative to the direction are skipped.
					if (offsetX * dirX + offsetZ * dirZ >= 0.0D) {
						int blockId = world.Func_7060795758876776868756359487456(blockX, y - 1, blockZ);
						// An id of zero or below under a checked cell fails the section.
						if (blockId <= 0) {
							return false;
						}

						TRP_504279707570737564586974465644 material = TRP_585153456379495841435702765461.Field_65973696556462611525161494264[blockId].Field_71755495967445647187454464966;
						if (material == TRP_504279707570737564586974465644.Field_48695579716647077566148962422 && !entity.Func_4195766660572422807744469()) {
							return false;
						}

						if (material == TRP_504279707570737564586974465644.Field_716175556936453714242665762354) {
							return false;
						}
					}
				}
			}

			return true;
		}
	}

	public boolean isClearVolume(int x, int y, int z, int sizeX, int sizeY, int sizeZ, TRP_594154725115677485235069775668 origin, double dirX, double dirZ) {
		for (int blockX = x; blockX < x + sizeX; ++blockX) {
			for (int blockY = y; blockY < y + sizeY; ++blockY) {
				for (int blockZ = z; blockZ < z + sizeZ; ++blockZ) {
					double offsetX = (double) blockX + 0.5D - origin.Field_667345736647276747262785795944;
					double offsetZ = (double) blockZ + 0.5D - origin.Field_484465636706575657778564968463;
					if (offsetX * dirX + offsetZ * dirZ >= 0.0D) {
						int blockId = world.Func_7060795758876776868756359487456(blockX, blockY, blockZ);
						// Ids of zero or below are skipped; any other block fails the volume when
						// its check returns false.
						if (blockId > 0 && !TRP_585153456379495841435702765461.Field_65973696556462611525161494264[blockId].Func_4763359546867537974595568251(world, blockX, blockY, blockZ)) {
							return false;
						}
					}
				}
			}
		}

		return true;
	}
}
