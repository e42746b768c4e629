package unnamed;

import java.util.UUID;

/**
 * Abstract Entity class for entities that use pathfinding to navigate
 * the world.
 */
public abstract class PathfindingMob extends TRP_5177504341584442767760574555861 {

    public static final UUID FLEEING_SPEED_ID = UUID.fromString("E199AD21-BA8A-4C53-8D13-6182D5C69D3A");
    public static final TRP_4854517146544371596658236478 FLEEING_SPEED_BONUS =
            new TRP_4854517146544371596658236478(FLEEING_SPEED_ID, "Fleeing speed bonus", 2.0, 2).Func_76726615566741617058415617667(false);

    public TRP_6060595107145534342556126262 path;
    public TRP_5759484464533676142767963774675 target;
    public boolean fleeing;
    public int fleeingTimer;
    public TRP_772545546685255795572537487166 homePos = new TRP_772545546685255795572537487166(0, 0, 0);
    /**
     * A radius of -1 means no home, and isWithinHomeRange then accepts every position.
     */
    public float homeRadius = -1;
    public TRP_664347786760848715137649445572 fleeTask = new TRP_47675877048765162716505051543(this, 1.0D);
    public boolean fleeTaskAdded;

    public PathfindingMob(TRP_478575556764439455560544763 world) {
        super(world);
    }

    public boolean shouldFlee() {
        return false;
    }

    @Override
    public void Func_726936153585446527947584452550() {
        Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_51745367267441685246443472("ai");
        // The timer counts down only while positive, so the bonus call below runs once, on the
        // tick it reaches 0.
        if (fleeingTimer > 0) {
            --fleeingTimer;
            if (fleeingTimer == 0) {
                Func_48361694450637761693793736573(TRP_77434955463775717179738535666.Field_56721705675045664854646675647).Func_7475743784564765370485647586277(FLEEING_SPEED_BONUS);
            }
        }
        // Recomputed every tick; the base shouldFlee always returns false.
        fleeing = shouldFlee();
        float range = 16F;

        if (target == null) {
            // The base findFleeTarget returns null, so a target is never picked unless a subclass
            // overrides it.
            target = findFleeTarget();
            if (target != null) {
                path = Field_4547486635077577563447767680.Func_24359417977582626446352605564(
                        this, target, range, true, false, false, true
                );
            }
        } else if (target.Func_6549595660644861585963726587061()) {
            float distance = target.Func_425163636253759667175670576460(this);
            if (Func_70784663616175443537357546874(target)) {
                avoidTarget(target, distance);
            }
        } else {
            target = null;
        }

        Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_55467446573559495565665697845();

        // && binds tighter than ||. Replanning toward the target happens only when not fleeing, a
        // target exists, and there is no path or a 1-in-20 roll hits.
        if (fleeing || target == null || path != null && Field_676249375961764975436045657654.nextInt(20) != 0) {
            // Otherwise wander when not fleeing, the outer field is below 100, and one of these
            // holds: no path with a 1-in-180 roll, a 1-in-120 roll, or a running fleeing timer.
            if (!fleeing && (path == null && Field_676249375961764975436045657654.nextInt(180) == 0 || Field_676249375961764975436045657654.nextInt(120) == 0 || fleeingTimer > 0) && Field_74706856779756225575649765176 < 100) {
                wander();
            }
        } else {
            path = Field_4547486635077577563447767680.Func_24359417977582626446352605564(
                    this, target, range, true, false, false, true
            );
        }

        int y = TRP_42258567979647672626856925955.Func_715316244897345544906167642(Field_3647060663625153786469225569.Field_9636644149756565780744717275 + 0.5D);
        boolean inWater = Func_4195766660572422807744469();
		boolean burning = Func_870787145504764744767359359();
		Field_505445434444422776671601715778 = 0.0F;

		// On a 1-in-100 roll the path is not followed this tick; the else branch hands over to
		// super and drops the path.
		if (path != null && Field_676249375961764975436045657654.nextInt(100) != 0) {
			Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_51745367267441685246443472("followpath");
			TRP_594154725115677485235069775668 node = path.Func_78675136648585768755942564(this);
            double searchRadius = Field_6251614291967486625945757671 * 2F;

            // The node's own y is passed in, so height is ignored. Squared values are compared, so
            // nodes within searchRadius are skipped until one is far enough or the path ends and
            // is cleared.
            while (node != null && node.Func_5263797854415763652454464755950(Field_4772747760454273423646154684772, node.Field_4857614948587372775074566267750, Field_60504952597278665675106661848) < searchRadius * searchRadius) {
                path.Func_505536252685653534187376171();
                if (path.Func_45474634953733667653440557076()) {
                    node = null;
                    path = null;
                } else {
                    node = path.Func_78675136648585768755942564(this);
                }
			}

			Field_973497356724964726753416275467 = false;

			if (node != null) {
				double dx = node.Field_667345736647276747262785795944 - Field_4772747760454273423646154684772;
				double dz = node.Field_484465636706575657778564968463 - Field_60504952597278665675106661848;
				double dy = node.Field_4857614948587372775074566267750 - y;
				// Degrees, offset by 90. For example, dx = 0 and dz = 1 give atan2 = 90°, so yaw =
				// 0.
				float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
                float y_ = TRP_42258567979647672626856925955.Func_44607083504943436958555461(yaw - Field_4842576374695151636487758646855);
				Field_51797642445666699605576849875 = (float) Func_48361694450637761693793736573(TRP_77434955463775717179738535666.Field_56721705675045664854646675647).Func_567505343675743714479604996561();
				// The turn per tick is capped to ±30 degrees.
				if (y_ > 30.0F) {
					y_ = 30.0F;
				}

				if (y_ < -30.0F) {
					y_ = -30.0F;
				}

				Field_4842576374695151636487758646855 += y_;

                // The body is turned to face the target, and the speed read above is split into
                // two components by the angle between the path heading and that facing, offset by
                // 90 degrees.
                if (fleeing && target != null) {
                    double targetDx = target.Field_4772747760454273423646154684772 - Field_4772747760454273423646154684772;
                    double targetDz = target.Field_60504952597278665675106661848 - Field_60504952597278665675106661848;
					float oldYaw = Field_4842576374695151636487758646855;
                    Field_4842576374695151636487758646855 = (float) (Math.atan2(targetDz, targetDx) * 180.0D / Math.PI) - 90.0F;
                    float yaw1 = (oldYaw - Field_4842576374695151636487758646855 + 90.0F) * (float) Math.PI / 180F;
                    Field_58766057520777585514252724962 = -TRP_42258567979647672626856925955.Func_1784868555267412736057835(yaw1) * Field_51797642445666699605576849875 * 1.0F;
					Field_51797642445666699605576849875 = TRP_42258567979647672626856925955.Func_614875526553412735755465948944(yaw1) * Field_51797642445666699605576849875 * 1.0F;
				}

				// The flag reset above is set whenever the next node lies above y.
				if (dy > 0.0D) {
					Field_973497356724964726753416275467 = true;
				}
			}

            if (target != null) {
                Func_4271167795573465018415049142(target, 30, 30);
            }

			if (Field_0446037846580645465981073 && !hasPath()) {
				Field_973497356724964726753416275467 = true;
			}

			// Each tick there is an 80% chance to set the flag while in water or burning.
			if (Field_676249375961764975436045657654.nextFloat() < 0.8F && (inWater || burning)) {
				Field_973497356724964726753416275467 = true;
			}

			Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_55467446573559495565665697845();
		} else {
			super.Func_726936153585446527947584452550();
			path = null;
        }
    }

    public void wander() {
        Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_51745367267441685246443472("stroll");
        boolean foundTarget = false;
        int bestX = -1;
        int bestY = -1;
        int bestZ = -1;
		float bestWeight = -99999.0F;

		// Ten random candidates within ±6 horizontally and ±3 vertically. Only strictly higher
		// weights replace the best, so ties keep the earliest. With the base weight of 0, the
		// first candidate always wins.
		for (int attempt = 0; attempt < 10; ++attempt) {
			int x = TRP_42258567979647672626856925955.Func_715316244897345544906167642(Field_4772747760454273423646154684772 + Field_676249375961764975436045657654.nextInt(13) - 6);
			int y = TRP_42258567979647672626856925955.Func_715316244897345544906167642(Field_59447626157865657696967496551 + Field_676249375961764975436045657654.nextInt(7) - 3);
			int z = TRP_42258567979647672626856925955.Func_715316244897345544906167642(Field_60504952597278665675106661848 + Field_676249375961764975436045657654.nextInt(13) - 6);
            float weight = getPathWeight(x, y, z);
            if (weight > bestWeight) {
                bestWeight = weight;
				bestX = x;
				bestY = y;
				bestZ = z;
                foundTarget = true;
            }
		}

		if (foundTarget) {
			path = Field_4547486635077577563447767680.Func_6067068584444963476979965418(this, bestX, bestY, bestZ, 10.0F, true, false, false, true);
		}

		Field_4547486635077577563447767680.Field_756555370556263728727579786148.Func_55467446573559495565665697845();
    }

    public void avoidTarget(TRP_5759484464533676142767963774675 entity, float distance) {
    }

    public float getPathWeight(int x, int y, int z) {
        return 0.0F;
    }

    public TRP_5759484464533676142767963774675 findFleeTarget() {
        return null;
    }

    @Override
    public boolean Func_754525876246797271648676575() {
        int x = TRP_42258567979647672626856925955.Func_715316244897345544906167642(Field_4772747760454273423646154684772);
        int y = TRP_42258567979647672626856925955.Func_715316244897345544906167642(Field_3647060663625153786469225569.Field_9636644149756565780744717275);
        int z = TRP_42258567979647672626856925955.Func_715316244897345544906167642(Field_60504952597278665675106661848);
        // Besides the inherited check, the weight at the current block must not be negative.
        return super.Func_754525876246797271648676575() && getPathWeight(x, y, z) >= 0.0F;
    }

    public boolean hasPath() {
        return path != null;
    }

    public void setPath(TRP_6060595107145534342556126262 newPath) {
        path = newPath;
    }

    public TRP_5759484464533676142767963774675 getTarget() {
        return target;
    }

    public void setTarget(TRP_5759484464533676142767963774675 newTarget) {
        target = newTarget;
    }

    public boolean isWithinHomeRange() {
        return this.isWithinHomeRange(
                TRP_42258567979647672626856925955.Func_715316244897345544906167642(Field_4772747760454273423646154684772),
                TRP_42258567979647672626856925955.Func_715316244897345544906167642(Field_59447626157865657696967496551),
                TRP_42258567979647672626856925955.Func_715316244897345544906167642(Field_60504952597278665675106661848));
    }

    public boolean isWithinHomeRange(int x, int y, int z) {
        // Squared distance is compared, and the bound is strict: radius 5 accepts squared
        // distances below 25.
        return homeRadius == -1.0F ? true : homePos.Func_4443787545177546484456557475(x, y, z) < homeRadius * homeRadius;
    }

    public void setHome(int x, int y, int z, int radius) {
        homePos.Func_764417766505345526060654169646(x, y, z);
        homeRadius = (float) radius;
    }

    public TRP_772545546685255795572537487166 getHome() {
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
    public void Func_608465561695165351544673656944() {
        super.Func_608465561695165351544673656944();

        // The home is re-centred on the other entity every tick, with radius 5. The (int) casts
        // truncate toward zero, so -3.7 becomes -3.
        if (Func_57756970415459466576513645863() && Func_68631970456664484273613415654() != null && Func_68631970456664484273613415654().Field_4547486635077577563447767680 == Field_4547486635077577563447767680) {
            TRP_5759484464533676142767963774675 targetEntity = Func_68631970456664484273613415654();
            setHome((int) targetEntity.Field_4772747760454273423646154684772, (int) targetEntity.Field_59447626157865657696967496551, (int) targetEntity.Field_60504952597278665675106661848, 5);
            float distance = Func_425163636253759667175670576460(targetEntity);

            if (this instanceof TRP_586042449767565716861607666071 && ((TRP_586042449767565716861607666071) this).Func_746350857485847487360450494873()) {
                if (distance > 10) {
                    Func_6474638486244724350435465526762(true, true);
                }
            } else {
                // The flee task is added once at priority 2, and the call below gets false. The
                // else-if branch below reverses both.
                if (!fleeTaskAdded) {
                    Field_465878479565163755959849636.Func_41485778514587547658857724277(2, fleeTask);
                    Func_164516751724774167666614165().Func_646345525668515850476078476656(false);
                    fleeTaskAdded = true;
                }

                onFleeingTick(distance);

                if (distance > 4) {
                    Func_164516751724774167666614165().Func_826745646941566642772386052(targetEntity, 1.0D);
                }

                if (distance > 6) {
                    // distance is above 6 here, so the division is never by zero.
                    double dX = (targetEntity.Field_4772747760454273423646154684772 - Field_4772747760454273423646154684772) / distance;
                    double dY = (targetEntity.Field_59447626157865657696967496551 - Field_59447626157865657696967496551) / distance;
                    double dZ = (targetEntity.Field_60504952597278665675106661848 - Field_60504952597278665675106661848) / distance;
                    // dX * |dX| keeps the sign but weakens small components. For example, dX = 0.5
                    // adds 0.1 before any other changes.
                    Field_6657662594849578752415245359 += dX * Math.abs(dX) * 0.4D;
                    Field_46556776646769615074448754577 += dY * Math.abs(dY) * 0.4D;
                    Field_6145716662525754446963724734360 += dZ * Math.abs(dZ) * 0.4D;
                }

                if (distance > 10) {
                    Func_6474638486244724350435465526762(true, true);
                }
            }
        } else if (!Func_57756970415459466576513645863() && fleeTaskAdded) {
            fleeTaskAdded = false;
            Field_465878479565163755959849636.Func_667585614165576557362579725(fleeTask);
            Func_164516751724774167666614165().Func_646345525668515850476078476656(true);
            clearHome();
        }
    }

    public void onFleeingTick(float distance) {

    }

}
