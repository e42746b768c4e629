/*
 * Provides the shared base for mobs. It registers follow range and creates the look, move, jump
 * and body controls, navigation, senses and two task selectors; updateAiTick then drives all of
 * them each AI tick, while incrementIdleTicks gives non-AI mobs random head turning. Five
 * equipment slots (the held item, then four armor slots) and their parallel drop chances drive
 * loot pickup, bonus experience, death drops, random spawn armor and enchanting. The custom name
 * and its visibility live in data watcher entries 10 and 11, which entityInit creates. Leash state
 * is saved to NBT, kept as leashNbt on load and turned back into a holder entity by
 * updateLeashState during server updates.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public abstract class AbstractMob extends LivingEntity {
	
	/**
	 * Counts up by one each base tick and is reset to minus the ambient interval after each sound;
	 * see onEntityUpdate.
	 */
	public int ambientSoundTime;

	/**
	 * Base experience. getExperienceValue adds a bonus for equipment only when this is positive.
	 */
	public int experienceValue;
	public EntityRotator lookControl;
	public MoveHelper moveControl;
	public EntityJumpHelper jumpControl;
	public EntityBodyHelper bodyControl;
	public Navigator navigator;
	/**
	 * Run in updateAiTick after targetSelector, so goal tasks see any target chosen in the same
	 * tick.
	 */
	public final EntityAITasks goalSelector;
	public final EntityAITasks targetSelector;
	public LivingEntity attackTarget;
	public EntitySenses senses;
	/**
	 * Index 0 is the held item and 1 to 4 are the armor slots from feet to head. getArmorStack
	 * reads it with an offset of one.
	 */
	public ItemStack[] equipment = new ItemStack[5];
	/**
	 * Parallel to equipment. A value above 1 marks an item that always drops and is never
	 * re-damaged in dropLoot.
	 */
	public float[] dropChances = new float[5];
	public boolean canPickUpLoot;
	public boolean persistenceRequired;
	public float defaultPitch;
	public float yawVelocity;
	/**
	 * Used only on the non-AI path in incrementIdleTicks, together with lookTimer, yawVelocity and
	 * defaultPitch.
	 */
	public Entity lookTarget;
	public int lookTimer;
	public boolean leashed;
	public Entity leashHolder;
	/**
	 * Leash data read from NBT but not yet resolved to an entity. restoreLeash clears it once it
	 * has been handled.
	 */
	public NBTTagCompound leashNbt;

	public AbstractMob(World world) {
		super(world);
		// The profiler is passed only when both the world and its profiler are non-null, so a null
		// world yields a null profiler.
		this.goalSelector = new EntityAITasks(world != null && world.profiler != null ? world.profiler : null);
		this.targetSelector = new EntityAITasks(world != null && world.profiler != null ? world.profiler : null);
		this.lookControl = new EntityRotator(this);
		this.moveControl = new MoveHelper(this);
		this.jumpControl = new EntityJumpHelper(this);
		this.bodyControl = new EntityBodyHelper(this);
		this.navigator = new Navigator(this, world);
		this.senses = new EntitySenses(this);

		// Every slot starts with the same default drop chance. Picking up an item later raises
		// that slot's chance to 2.
		for(int i = 0; i < this.dropChances.length; ++i) {
			this.dropChances[i] = 0.085F;
		}

	}

	@Override
	public void initAttributes() {
		super.initAttributes();
		this.getAttributeMap().registerAttribute(SharedMonsterAttributes.followRange).setBaseValue(16.0D);
	}

	public EntityRotator getLookControl() {
		return this.lookControl;
	}

	public MoveHelper getMoveControl() {
		return this.moveControl;
	}

	public EntityJumpHelper getJumpControl() {
		return this.jumpControl;
	}

	public Navigator getNavigator() {
		return this.navigator;
	}

	public EntitySenses getSenses() {
		return this.senses;
	}

	public LivingEntity getAttackTarget() {
		return this.attackTarget;
	}

	public void setAttackTarget(LivingEntity target) {
		this.attackTarget = target;
	}

	public boolean isValidTargetClass(Class targetClass) {
		// Rejects exactly these two classes; any other class, subclasses of them included, passes
		// this check.
		return EntityCreeper.class != targetClass && EntityGhast.class != targetClass;
	}

	public void onPostInit() {
	}

	@Override
	public void entityInit() {
		super.entityInit();
		// Entry 11 holds the custom-name-visible flag as a byte and entry 10 holds the custom
		// name, which starts empty. The name and visibility accessors below read these entries.
		this.dataWatcher.addObject(11, (byte)0);
		this.dataWatcher.addObject(10, "");
	}

	public int getAmbientSoundInterval() {
		return 80;
	}

	public void playAmbientSound() {
		String s = this.getAmbientSound();
		if(s != null) {
			this.playSound(s, this.getSoundVolume(), this.getSoundPitch());
		}

	}

	@Override
	public void onEntityUpdate() {
		super.onEntityUpdate();
		this.world.profiler.startSection("mobBaseTick");
		// The chance of a sound is counter/1000 per tick and grows as the counter rises. For
		// example, a counter of 100 gives 10%. After a sound the counter restarts at -80, so the
		// next sound cannot come for at least 80 ticks.
		if(this.isAlive() && this.rand.nextInt(1000) < this.ambientSoundTime++) {
			this.ambientSoundTime = -this.getAmbientSoundInterval();
			this.playAmbientSound();
		}

		this.world.profiler.endSection();
	}

	@Override
	public int getExperienceValue(EntityPlayer player) {
		// Each equipped item whose drop chance is at most 1 adds 1 to 3. For example, a base of 5
		// with two such items gives 7 to 11. Picked-up items have chance 2 and add nothing.
		if(this.experienceValue > 0) {
			int i = this.experienceValue;
			ItemStack[] aitemstack = this.getEquipment();

			for(int j = 0; j < aitemstack.length; ++j) {
				if(aitemstack[j] != null && this.dropChances[j] <= 1.0F) {
					i += 1 + this.rand.nextInt(3);
				}
			}

			return i;
		} else {
			return this.experienceValue;
		}
	}

	public void spawnExplosionParticles() {
		for(int i = 0; i < 20; ++i) {
			double d0 = this.rand.nextGaussian() * 0.02D;
			double d1 = this.rand.nextGaussian() * 0.02D;
			double d2 = this.rand.nextGaussian() * 0.02D;
			double d3 = 10.0D;
			// Spawns 20 particles at random points in a box of twice the width by the height
			// around the mob. Each is shifted back by ten times its own random velocity.
			this.world.spawnParticle("explode", this.posX + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width - d0 * d3, this.posY + (double)(this.rand.nextFloat() * this.height) - d1 * d3, this.posZ + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width - d2 * d3, d0, d1, d2);
		}

	}

	@Override
	public void onUpdate() {
		super.onUpdate();
		// Leash restoring and dropping happen only on the server side.
		if(!this.world.isRemote) {
			this.updateLeashState();
		}

	}

	@Override
	public float updateHeadTurn(float aiMoveSpeed, float scale) {
		// AI-driven mobs let the body helper turn the body and pass the scale through unchanged.
		if(this.isAIEnabled()) {
			this.bodyControl.update();
			return scale;
		} else {
			return super.updateHeadTurn(aiMoveSpeed, scale);
		}
	}

	public String getAmbientSound() {
		return null;
	}

	public int getDropItemId() {
		return 0;
	}

	@Override
	public void dropFewItems(boolean recentlyHit, int i) {
		int j = this.getDropItemId();
		// An id of 0, the default from getDropItemId, drops nothing.
		if(j > 0) {
			// The drop count is 0 to 2, plus 0 to i when the bonus i is positive. For example, i =
			// 2 gives 0 to 4 single-item drops.
			int k = this.rand.nextInt(3);
			if(i > 0) {
				k += this.rand.nextInt(i + 1);
			}

			for(int i2 = 0; i2 < k; ++i2) {
				this.dropItem(j, 1);
			}

		}
	}

	@Override
	public void writeEntityToNBT(NBTTagCompound nbtCompound1) {
		super.writeEntityToNBT(nbtCompound1);
		nbtCompound1.putBoolean("CanPickUpLoot", this.canPickUpLoot());
		nbtCompound1.putBoolean("PersistenceRequired", this.persistenceRequired);
		// All five slots are written, with an empty compound for an empty slot, so list positions
		// keep matching slot indexes on read.
		ListTag nbttaglist = new ListTag();
		for(int i = 0; i < this.equipment.length; ++i) {
			NBTTagCompound nbtcompound1 = new NBTTagCompound();
			if(this.equipment[i] != null) {
				this.equipment[i].writeToNBT(nbtcompound1);
			}

			nbttaglist.add(nbtcompound1);
		}

		nbtCompound1.put("Equipment", nbttaglist);
		ListTag dropChanceList = new ListTag();

		for(int j = 0; j < this.dropChances.length; ++j) {
			// Each chance is stored under a tag named after its index, in slot order.
			dropChanceList.add(new NBTTagFloat("" + j, this.dropChances[j]));
		}

		nbtCompound1.put("DropChances", dropChanceList);
		nbtCompound1.putString("CustomName", this.getCustomName());
		nbtCompound1.putBoolean("CustomNameVisible", this.isCustomNameVisible());
		nbtCompound1.putBoolean("Leashed", this.leashed);
		// A living holder is saved by UUID and a hanging holder by its block coordinates. Any
		// other holder is saved as an empty Leash compound, which restoreLeash turns into a
		// dropped leash.
		if(this.leashHolder != null) {
			NBTTagCompound leashTag = new NBTTagCompound("Leash");
			if(this.leashHolder instanceof LivingEntity) {
				leashTag.putLong("UUIDMost", this.leashHolder.getUniqueID().getMostSignificantBits());
				leashTag.putLong("UUIDLeast", this.leashHolder.getUniqueID().getLeastSignificantBits());
			} else if(this.leashHolder instanceof HangingEntity) {
				HangingEntity pos = (HangingEntity)this.leashHolder;
				leashTag.putInt("X", pos.tileX);
				leashTag.putInt("Y", pos.tileY);
				leashTag.putInt("Z", pos.tileZ);
			}

			nbtCompound1.put("Leash", leashTag);
		}

	}

	@Override
	public void readEntityFromNBT(NBTTagCompound nbtCompound1) {
		super.readEntityFromNBT(nbtCompound1);
		this.setCanPickUpLoot(nbtCompound1.getBoolean("CanPickUpLoot"));
		this.persistenceRequired = nbtCompound1.getBoolean("PersistenceRequired");
		// An empty stored name is skipped, which leaves the watcher's current name in place.
		if(nbtCompound1.contains("CustomName") && nbtCompound1.getString("CustomName").length() > 0) {
			this.setCustomName(nbtCompound1.getString("CustomName"));
		}

		this.setCustomNameVisible(nbtCompound1.getBoolean("CustomNameVisible"));
		if(nbtCompound1.contains("Equipment")) {
			ListTag nbttaglist = nbtCompound1.getList("Equipment");

			// Reads one entry per slot by position and so relies on the five-entry list that
			// writeEntityToNBT produces.
			for(int i = 0; i < this.equipment.length; ++i) {
				this.equipment[i] = ItemStack.loadFromNBT((NBTTagCompound)nbttaglist.get(i));
			}
		}

		if(nbtCompound1.contains("DropChances")) {
			ListTag nbtcompound2 = nbtCompound1.getList("DropChances");

			// Runs over the stored list length, not over the array length.
			for(int j = 0; j < nbtcompound2.size(); ++j) {
				this.dropChances[j] = ((NBTTagFloat)nbtcompound2.get(j)).data;
			}
		}

		this.leashed = nbtCompound1.getBoolean("Leashed");
		// Only the raw compound is kept here. The holder is looked up later in updateLeashState,
		// where nearby entities can be searched.
		if(this.leashed && nbtCompound1.contains("Leash")) {
			this.leashNbt = nbtCompound1.getCompound("Leash");
		}

	}

	public void setAiMoveSpeed(float speed) {
		this.moveForward = speed;
	}

	@Override
	public void setAIMoveSpeed(float moveSpeed) {
		super.setAIMoveSpeed(moveSpeed);
		// Also copies the speed into moveForward through setAiMoveSpeed.
		this.setAiMoveSpeed(moveSpeed);
	}

	@Override
	public void onLivingUpdate() {
		super.onLivingUpdate();
		this.world.profiler.startSection("looting");
		// Pickup needs the server side, loot pickup enabled, a live mob and the mobGriefing game
		// rule. Items are searched in the bounding box widened by 1 on X and Z.
		if(!this.world.isRemote && this.canPickUpLoot() && !this.isDead && this.world.getGameRules().getGameRuleBooleanValue("mobGriefing")) {
			for(EntityItem entityitem : (List<EntityItem>)this.world.getEntitiesWithinAABB(EntityItem.class, this.boundingBox.expand(1.0D, 0.0D, 1.0D))) {
				if(!entityitem.isDead && entityitem.getEntityItem() != null) {
					ItemStack itemstack = entityitem.getEntityItem();
					int i = getEquipmentSlot(itemstack);
					if(i > -1) {
						// An empty target slot always takes the item. The branches below decide
						// only when the slot is occupied.
						boolean flag = true;
						ItemStack j = this.getEquipmentInSlot(i);
						if(j != null) {
							// The held slot only swaps in a sword. A sword beats a non-sword, a
							// higher getAttackDamage wins, and on a tie the higher damage value or
							// a newly enchanted item wins.
							if(i == 0) {
								if(itemstack.getItem() instanceof ItemSword && !(j.getItem() instanceof ItemSword)) {
									flag = true;
								} else if(itemstack.getItem() instanceof ItemSword && j.getItem() instanceof ItemSword) {
									ItemSword newSword = (ItemSword)itemstack.getItem();
									ItemSword oldSword = (ItemSword)j.getItem();
									if(newSword.getAttackDamage() == oldSword.getAttackDamage()) {
										flag = itemstack.getItemDamage() > j.getItemDamage() || itemstack.isEnchanted() && !j.isEnchanted();
									} else {
										flag = newSword.getAttackDamage() > oldSword.getAttackDamage();
									}
								} else {
									flag = false;
								}
							} else if(itemstack.getItem() instanceof ItemArmor && !(j.getItem() instanceof ItemArmor)) {
								flag = true;
							} else if(itemstack.getItem() instanceof ItemArmor && j.getItem() instanceof ItemArmor) {
								ItemArmor newArmor = (ItemArmor)itemstack.getItem();
								ItemArmor oldArmor = (ItemArmor)j.getItem();
								if(newArmor.material == oldArmor.material) {
									flag = itemstack.getItemDamage() > j.getItemDamage() || itemstack.isEnchanted() && !j.isEnchanted();
								} else {
									flag = newArmor.material > oldArmor.material;
								}
							} else {
								flag = false;
							}
						}

						if(flag) {
							// The old item drops when a random float minus 0.1 falls below its
							// chance. For example, the default 0.085 drops it about 18.5% of the
							// time.
							if(j != null && this.rand.nextFloat() - 0.1F < this.dropChances[i]) {
								this.dropItemWithOffset(j, 0.0F);
							}

							this.setEquipment(i, itemstack);
							// a chance above 1 makes the picked-up item always drop undamaged
							this.dropChances[i] = 2.0F;
							// Picking up loot makes the mob persistent, so despawnIfIdle no longer
							// removes it.
							this.persistenceRequired = true;
							this.onItemPickup(entityitem, 1);
							entityitem.setDead();
						}
					}
				}
			}
		}

		this.world.profiler.endSection();
	}

	@Override
	public boolean isAIEnabled() {
		return false;
	}

	public boolean canDespawnNow() {
		return true;
	}

	public void despawnIfIdle() {
		// Persistent mobs keep idleTicks at 0 and never despawn here. With no closest player
		// found, nothing happens either.
		if(this.persistenceRequired) {
			this.idleTicks = 0;
		} else {
			EntityPlayer entityplayer = this.world.getClosestPlayerToEntity(this, -1.0D);
			if (entityplayer != null) {
				double d0 = entityplayer.posX - this.posX;
				double d1 = entityplayer.posY - this.posY;
				double d2 = entityplayer.posZ - this.posZ;
				// This is the squared distance. 16384 is 128 squared and 1024 is 32 squared.
				double d3 = d0 * d0 + d1 * d1 + d2 * d2;
				// Beyond 128 blocks the mob is removed at once if canDespawnNow allows it.
				if (this.canDespawnNow() && d3 > 16384.0D) {
					this.setDead();
				}

				// Beyond 32 blocks, once idle for more than 600 ticks, there is a 1 in 800 chance
				// per call. Within 32 blocks the idle counter is reset.
				if (this.idleTicks > 600 && this.rand.nextInt(800) == 0 && d3 > 1024.0D && this.canDespawnNow()) {
					this.setDead();
				} else if (d3 < 1024.0D) {
					this.idleTicks = 0;
				}
			}

		}
	}

	@Override
	public void updateAiTick() {
		++this.idleTicks;
		this.world.profiler.startSection("checkDespawn");
		this.despawnIfIdle();
		this.world.profiler.endSection();
		this.world.profiler.startSection("sensing");
		// The sensing cache is cleared before the selectors run, so checks made during this tick
		// are computed afresh.
		this.senses.clearSensingCache();
		this.world.profiler.endSection();
		this.world.profiler.startSection("targetSelector");
		this.targetSelector.updateTasks();
		this.world.profiler.endSection();
		this.world.profiler.startSection("goalSelector");
		this.goalSelector.updateTasks();
		this.world.profiler.endSection();
		this.world.profiler.startSection("navigation");
		this.navigator.tick();
		this.world.profiler.endSection();
		this.world.profiler.startSection("mob tick");
		// Runs after navigation and before the controls, so subclass state changes made here are
		// applied by the move, look and jump helpers in the same tick.
		this.updateAiState();
		this.world.profiler.endSection();
		this.world.profiler.startSection("controls");
		this.world.profiler.startSection("move");
		this.moveControl.onUpdateMoveHelper();
		this.world.profiler.endStartSection("look");
		this.lookControl.updateRotation();
		this.world.profiler.endStartSection("jump");
		this.jumpControl.update();
		this.world.profiler.endSection();
		this.world.profiler.endSection();
	}

	@Override
	public void incrementIdleTicks() {
		super.incrementIdleTicks();
		// The non-AI path zeroes movement before despawn checks and random looking.
		this.moveStrafing = 0.0F;
		this.moveForward = 0.0F;
		this.despawnIfIdle();
		float f = 8.0F;
		// With a 2% chance per tick, the mob picks a player within 8 blocks to stare at for 10 to
		// 29 ticks. If no player is found, it sets a new yaw velocity between -10 and 10.
		if(this.rand.nextFloat() < 0.02F) {
			EntityPlayer closestPlayer = this.world.getClosestPlayerToEntity(this, (double)f);
			if(closestPlayer != null) {
				this.lookTarget = closestPlayer;
				this.lookTimer = 10 + this.rand.nextInt(20);
			} else {
				this.yawVelocity = (this.rand.nextFloat() - 0.5F) * 20.0F;
			}
		}

		if(this.lookTarget != null) {
			this.faceEntity(this.lookTarget, 10.0F, (float)this.getMaxPitchSpeed());
			// The look target is dropped when the timer runs out, when the target dies, or when it
			// moves beyond 8 blocks (64 squared).
			if(this.lookTimer-- <= 0 || this.lookTarget.isDead || this.lookTarget.getDistanceSqToEntity(this) > (double)(f * f)) {
				this.lookTarget = null;
			}
		} else {
			if(this.rand.nextFloat() < 0.05F) {
				this.yawVelocity = (this.rand.nextFloat() - 0.5F) * 20.0F;
			}

			// Without a target the mob keeps spinning at yawVelocity, re-randomized with a 5%
			// chance per tick, and holds defaultPitch.
			this.rotationYaw += this.yawVelocity;
			this.rotationPitch = this.defaultPitch;
		}

		boolean inWater = this.isInWater();
		boolean inLava = this.isOverlappingLava();
		if(inWater || inLava) {
			// In water or lava it jumps on about 80% of ticks, with the choice re-rolled each
			// tick.
			this.isJumping = this.rand.nextFloat() < 0.8F;
		}

	}

	public int getMaxPitchSpeed() {
		return 40;
	}

	public void setMoveForward(float forward) {
		this.moveForward = forward;
	}

	public void faceEntity(Entity target, float maxYawIncrease, float maxPitchIncrease) {
		double d0 = target.posX - this.posX;
		double d1 = target.posZ - this.posZ;
		double d2;
		if(target instanceof LivingEntity) {
			LivingEntity entitylivingbase = (LivingEntity)target;
			// Living targets are aimed at eye to eye. Other entities are aimed at the vertical
			// middle of their bounding box.
			d2 = entitylivingbase.posY + (double)entitylivingbase.getEyeHeight() - (this.posY + (double)this.getEyeHeight());
		} else {
			d2 = (target.boundingBox.minY + target.boundingBox.maxY) / 2.0D - (this.posY + (double)this.getEyeHeight());
		}

		double d3 = (double)MathHelper.sqrt(d0 * d0 + d1 * d1);
		// atan2 gives the angle from the X axis, and subtracting 90 converts it to this yaw
		// convention. Pitch is negated so that a higher target gives a negative pitch.
		float f2 = (float)(Math.atan2(d1, d0) * 180.0D / 3.141592653589793D) - 90.0F;
		float f3 = (float)(-(Math.atan2(d2, d3) * 180.0D / 3.141592653589793D));
		this.rotationPitch = this.rotate(this.rotationPitch, f3, maxPitchIncrease);
		this.rotationYaw = this.rotate(this.rotationYaw, f2, maxYawIncrease);
	}

	public float rotate(float current, float target, float maxIncrease) {
		// The difference is wrapped before clamping, so the turn takes the short way. For example,
		// current 170, target -170 and max 10: wrap(-340) = 20, clamped to 10, giving 180.
		float f3 = MathHelper.wrapDegrees(target - current);
		if(f3 > maxIncrease) {
			f3 = maxIncrease;
		}

		if(f3 < -maxIncrease) {
			f3 = -maxIncrease;
		}

		return current + f3;
	}

	public boolean canSpawnHere() {
		// Spawning needs no colliding entities, no other entity in the box, no block in its way
		// and no liquid.
		return this.world.checkNoEntityCollision(this.boundingBox) && this.world.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox).isEmpty() && this.world.getCollidingBoundingBoxes(this, this.boundingBox).isEmpty() && !this.world.isAnyLiquid(this.boundingBox);
	}

	public float getBaseScale() {
		return 1.0F;
	}

	public int getSpawnLimit() {
		return 4;
	}

	@Override
	public int getTeleportDelay() {
		if(this.getAttackTarget() == null) {
			return 3;
		} else {
			// Health minus a third of the enchantment protection, minus 4 for each difficulty step
			// below 3, floored at 0, then plus 3. For example, health 20, protection 0 and
			// difficulty 2 give 16 + 3 = 19. With no attack target the result is always 3.
			int i = (int)(this.getHealth() - this.getTotalEnchantmentProtection() * 0.33F) - (3 - this.world.difficulty) * 4;
			if(i < 0) {
				i = 0;
			}

			return i + 3;
		}
	}

	@Override
	public ItemStack getHeldItem() {
		return this.equipment[0];
	}

	@Override
	public ItemStack getEquipmentInSlot(int slot) {
		return this.equipment[slot];
	}

	public ItemStack getArmorStack(int slot) {
		// Armor slot 0 maps to equipment index 1, up to armor slot 3 at index 4.
		return this.equipment[slot + 1];
	}

	@Override
	public void setEquipment(int slot, ItemStack itemStack) {
		this.equipment[slot] = itemStack;
	}

	@Override
	public ItemStack[] getEquipment() {
		return this.equipment;
	}

	@Override
	public void dropLoot(boolean recentlyHit, int lootingModifier) {
		for(int j1 = 0; j1 < this.getEquipment().length; ++j1) {
			ItemStack itemstack2 = this.getEquipmentInSlot(j1);
			// A chance above 1 drops the item even without a recent hit and skips the re-damaging
			// below.
			boolean flag1 = this.dropChances[j1] > 1.0F;
			// Each level of lootingModifier lowers the roll by 0.01, which makes a drop more
			// likely.
			if(itemstack2 != null && (recentlyHit || flag1) && this.rand.nextFloat() - (float)lootingModifier * 0.01F < this.dropChances[j1]) {
				if(!flag1 && itemstack2.isItemStackDamageable()) {
					// The damage value is drawn and then clamped into [1, i1]. For example,
					// maxDamage 100 gives i1 = 75, and the draw lands in 26..100 before clamping
					// to 26..75.
					int i1 = Math.max(itemstack2.getMaxDamage() - 25, 1);
					int j = itemstack2.getMaxDamage() - this.rand.nextInt(this.rand.nextInt(i1) + 1);
					if(j > i1) {
						j = i1;
					}

					if(j < 1) {
						j = 1;
					}

					itemstack2.setItemDamage(j);
				}

				this.dropItemWithOffset(itemstack2, 0.0F);
			}
		}

	}

	public void equipRandomArmor() {
		// Brighter spots raise the chance, up to 15% at full brightness.
		if(this.rand.nextFloat() < 0.15F * this.world.getLightBrightness(this.posX, this.posY, this.posZ)) {
			// The tier starts at 0 or 1 and gains 1 for each of three 9.5% rolls, giving 0 to 4,
			// which matches the tiers getRandomArmorItem handles.
			int i = this.rand.nextInt(2);
			float f = this.world.difficulty == 3 ? 0.1F : 0.25F;
			if(this.rand.nextFloat() < 0.095F) {
				++i;
			}

			if(this.rand.nextFloat() < 0.095F) {
				++i;
			}

			if(this.rand.nextFloat() < 0.095F) {
				++i;
			}

			// Works from the head (armor slot 3) down to the feet. The head slot is always
			// considered; each lower slot stops the loop with chance f (0.1 on difficulty 3,
			// otherwise 0.25). Only empty slots are filled.
			for (int slot = 3; slot >= 0; --slot) {
				ItemStack itemstack = this.getArmorStack(slot);
				if (slot < 3 && this.rand.nextFloat() < f) {
					break;
				}

				if (itemstack == null) {
					Item item = getRandomArmorItem(slot + 1, i);
					if (item != null) {
						this.setEquipment(slot + 1, new ItemStack(item));
					}
				}
			}
		}

	}

	// 0 is the held item, 1 to 4 are the armor slots from feet to head
	public static int getEquipmentSlot(ItemStack itemStack) {
		// A pumpkin block or a skull goes to the head slot, and any other non-armor item to the
		// held slot. Armor types 0 to 3 map to slots 4 down to 1.
		if (itemStack.itemID == Block.pumpkin.blockID || itemStack.itemID == Item.skull.itemID) return 4;
		if (!(itemStack.getItem() instanceof ItemArmor)) return 0;
		switch(((ItemArmor)itemStack.getItem()).armorType) {
			case 0: return 4;
			case 1: return 3;
			case 2: return 2;
			case 3: return 1;
			default: return 0;
		}
	}

	/**
	 * The slot numbering matches getEquipmentSlot (4 is the head, 1 the feet) and tier 0 to 4 goes
	 * from leather to diamond.
	 */
	public static Item getRandomArmorItem(int slot, int tier) {
		switch(slot) {
		case 4:
			if(tier == 0) {
				return Item.helmetLeather;
			} else if(tier == 1) {
				return Item.helmetGold;
			} else if(tier == 2) {
				return Item.helmetChain;
			} else if(tier == 3) {
				return Item.helmetIron;
			} else if(tier == 4) {
				return Item.helmetDiamond;
			}
		case 3:
			if(tier == 0) {
				return Item.plateLeather;
			} else if(tier == 1) {
				return Item.plateGold;
			} else if(tier == 2) {
				return Item.plateChain;
			} else if(tier == 3) {
				return Item.plateIron;
			} else if(tier == 4) {
				return Item.plateDiamond;
			}
		case 2:
			if(tier == 0) {
				return Item.legsLeather;
			} else if(tier == 1) {
				return Item.legsGold;
			} else if(tier == 2) {
				return Item.legsChain;
			} else if(tier == 3) {
				return Item.legsIron;
			} else if(tier == 4) {
				return Item.legsDiamond;
			}
		case 1:
			if(tier == 0) {
				return Item.bootsLeather;
			} else if(tier == 1) {
				return Item.bootsGold;
			} else if(tier == 2) {
				return Item.bootsChain;
			} else if(tier == 3) {
				return Item.bootsIron;
			} else if(tier == 4) {
				return Item.bootsDiamond;
			}
		default:
			return null;
		}
	}

	public void enchantEquipment() {
		float f = this.world.getLightBrightness(this.posX, this.posY, this.posZ);
		if(this.getHeldItem() != null && this.rand.nextFloat() < 0.25F * f) {
			// The enchant level is 5 plus brightness times a random 0 to 17. For example,
			// brightness 0.5 and a roll of 10 give level 10. Held items get a 25% chance scaled by
			// brightness, and armor gets 50%.
			EnchantmentHelper.enchantItem(this.rand, this.getHeldItem(), (int)(5.0F + f * (float)this.rand.nextInt(18)));
		}

		for(int slot = 0; slot < 4; ++slot) {
			ItemStack itemstack = this.getArmorStack(slot);
			if(itemstack != null && this.rand.nextFloat() < 0.5F * f) {
				EnchantmentHelper.enchantItem(this.rand, itemstack, (int)(5.0F + f * (float)this.rand.nextInt(18)));
			}
		}

	}

	public EntityLivingData applySpawnBonus(EntityLivingData spawnData) {
		// Adds a small normally distributed follow-range modifier with operation 1. The spawn data
		// is returned unchanged.
		this.getAttributeInstance(SharedMonsterAttributes.followRange).applyModifier(new AttributeModifier("Random spawn bonus", this.rand.nextGaussian() * 0.05D, 1));
		return spawnData;
	}

	public boolean isBossMob() {
		return false;
	}

	@Override
	public String getDisplayName() {
		return this.hasCustomName() ? this.getCustomName() : super.getDisplayName();
	}

	public void setPersistent() {
		this.persistenceRequired = true;
	}

	public void setCustomName(String name) {
		this.dataWatcher.updateObject(10, name);
	}

	public String getCustomName() {
		return this.dataWatcher.getString(10);
	}

	public boolean hasCustomName() {
		return this.dataWatcher.getString(10).length() > 0;
	}

	public void setCustomNameVisible(boolean flag) {
		this.dataWatcher.updateObject(11, (byte)(flag ? 1 : 0));
	}

	public boolean isCustomNameVisible() {
		return this.dataWatcher.getWatchableObjectByte(11) == 1;
	}

	@Override
	public boolean getAlwaysRenderNameTag() {
		return this.isCustomNameVisible();
	}

	public void setDropChance(int slotId, float chance) {
		this.dropChances[slotId] = chance;
	}

	public boolean canPickUpLoot() {
		return this.canPickUpLoot;
	}

	public void setCanPickUpLoot(boolean enabled) {
		this.canPickUpLoot = enabled;
	}

	public boolean isPersistenceRequired() {
		return this.persistenceRequired;
	}

	@Override
	public final boolean interact(EntityPlayer entityplayer) {
		// A click by the current holder removes the leash. The lead item drops only outside
		// creative mode.
		if(this.isLeashed() && this.getLeashHolder() == entityplayer) {
			this.dropLeash(true, !entityplayer.abilities.isCreativeMode);
			return true;
		} else {
			ItemStack itemstack = entityplayer.inventory.getCurrentItem();
			if(itemstack != null && itemstack.itemID == Item.lead.itemID && this.canBeLeashed()) {
				// Untamed or non-tameable mobs take a lead from anyone. Tamed ones take it only
				// from the owner, compared without regard to case. Each successful leash uses up
				// one lead.
				if(!(this instanceof EntityTameable) || !((EntityTameable)this).isTamed()) {
					this.setLeashHolder(entityplayer, true);
					--itemstack.stackSize;
					return true;
				}

				if(entityplayer.getName().equalsIgnoreCase(((EntityTameable)this).getOwnerName())) {
					this.setLeashHolder(entityplayer, true);
					--itemstack.stackSize;
					return true;
				}
			}

			// When no leash action applies, the subclass hook runs first and the superclass
			// interaction runs only if the hook returns false.
			return this.onInteract(entityplayer)?true:super.interact(entityplayer);
		}
	}

	public boolean onInteract(EntityPlayer player) {
		return false;
	}

	/** What eating grass (BoatTask) does for the mob; nothing for most. */
	public void eatGrassBonus() {
	}

	public void updateLeashState() {
		// Pending NBT is resolved first. If restoreLeash found no holder, the check below then
		// drops the leash because the holder is still null.
		if(this.leashNbt != null) {
			this.restoreLeash();
		}

		if(this.leashed && (this.leashHolder == null || this.leashHolder.isDead)) {
			this.dropLeash(true, true);
		}

	}

	/**
	 * flag sends a detach packet to tracking clients and flag1 drops a lead item. Both take effect
	 * only on the server, and nothing happens when the mob is not leashed.
	 */
	public void dropLeash(boolean flag, boolean flag1) {
		if(this.leashed) {
			this.leashed = false;
			this.leashHolder = null;
			if(!this.world.isRemote && flag1) {
				this.dropItem(Item.lead.itemID, 1);
			}

			if(!this.world.isRemote && flag && this.world instanceof WorldServer) {
				((WorldServer)this.world).getEntityTracker().sendToAllTracking(this, new Packet39AttachEntity(1, this, (Entity)null));
			}
		}

	}

	public boolean canBeLeashed() {
		// Hostile mobs (IMob) and mobs that are already leashed cannot take a lead.
		return !this.isLeashed() && !(this instanceof IMob);
	}

	public boolean isLeashed() {
		return this.leashed;
	}

	public Entity getLeashHolder() {
		return this.leashHolder;
	}

	public void setLeashHolder(Entity holder, boolean sendPacket) {
		this.leashed = true;
		this.leashHolder = holder;
		if(!this.world.isRemote && sendPacket && this.world instanceof WorldServer) {
			((WorldServer)this.world).getEntityTracker().sendToAllTracking(this, new Packet39AttachEntity(1, this, this.leashHolder));
		}

	}

	public void restoreLeash() {
		if(this.leashed && this.leashNbt != null) {
			if(this.leashNbt.contains("UUIDMost") && this.leashNbt.contains("UUIDLeast")) {
				UUID uuid = new UUID(this.leashNbt.getLong("UUIDMost"), this.leashNbt.getLong("UUIDLeast"));
				// Looks for the saved UUID among living entities within 10 blocks. If none
				// matches, leashNbt is cleared and the holder stays unset.
				Iterator iterator = this.world.getEntitiesWithinAABB(LivingEntity.class, this.boundingBox.expand(10.0D, 10.0D, 10.0D)).iterator();

				LivingEntity entity;
				do {
					if (!iterator.hasNext()) {
						this.leashNbt = null;
						return;
					}

					entity = (LivingEntity) iterator.next();
				} while (!entity.getUniqueID().equals(uuid));

				this.leashHolder = entity;
			} else if(this.leashNbt.contains("X") && this.leashNbt.contains("Y") && this.leashNbt.contains("Z")) {
				int x = this.leashNbt.getInt("X");
				int y = this.leashNbt.getInt("Y");
				int z = this.leashNbt.getInt("Z");
				// Reuses the knot at the saved block or creates one there.
				LeashKnot entityleashknot = LeashKnot.find(this.world, x, y, z);
				if(entityleashknot == null) {
					entityleashknot = LeashKnot.create(this.world, x, y, z);
				}

				this.leashHolder = entityleashknot;
			} else {
				// Saved data with neither a UUID nor coordinates drops the leash and its lead item
				// without sending a packet.
				this.dropLeash(false, true);
			}
		}

		// Clearing this means the restore is tried only once per load, on both the success and
		// failure paths.
		this.leashNbt = null;
	}
}
