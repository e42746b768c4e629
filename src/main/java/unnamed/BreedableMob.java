/*
 * Gives an animal a breeding cycle driven by two counters. Feeding it wheat in onInteract, while
 * its age is zero, sets loveTicks to 600, and onLivingUpdate counts that down while showing
 * hearts. findFleeTarget picks a nearby entity based on that state. avoidTarget, given an entity
 * and its distance, makes two mobs in love pair up and raise breedTicks until breed spawns a child
 * at 60. Any nonzero age clears love, and breed adds 6000 to each parent's age.
 */
package unnamed;

import java.util.List;

public abstract class BreedableMob extends Animal implements IAnimals {
	/**
	 * Positive while in love. resetInLove sets it to 600, each onLivingUpdate subtracts one, and
	 * it is saved under "InLove".
	 */
	public int loveTicks;
	/**
	 * Counts courting calls for a close, paired couple; breed runs when it reaches exactly 60. It
	 * is reset when love ends or the pair drifts apart.
	 */
	public int breedTicks;
	
	public BreedableMob(World world) {
		super(world);
	}

	public void updateAiState() {
		if (getAge() != 0) {
			loveTicks = 0;
		}
		
		super.updateAiState();
	}
	
	public void onLivingUpdate() {
		super.onLivingUpdate();
		
		if (getAge() != 0) {
			loveTicks = 0;
		}
		
		// Starting from 600, a heart appears when the counter hits 590, 580 and so on down to 0,
		// which is 60 hearts.
		if (loveTicks > 0) {
			loveTicks--;
			String particle = "heart";
			
			if (loveTicks % 10 == 0) {
				double mx = rand.nextGaussian() * 0.02D;
				double my = rand.nextGaussian() * 0.02D;
				double mz = rand.nextGaussian() * 0.02D;
				// The particle spawns within width of posX and posZ on each side, and between 0.5
				// and 0.5 + height above posY.
				world.spawnParticle(particle, posX + ((rand.nextFloat() * width) * 2.0F) - width, posY + 0.5D + (rand.nextFloat() * height), posZ + ((rand.nextFloat() * width) * 2.0F) - width, mx, my, mz);
			}
		} else {
			breedTicks = 0;
		}
	}
	
	public void avoidTarget(Entity entity, float distance) {
		if (entity instanceof EntityPlayer) {
			if (distance < 3.0F) {
				double mx = entity.posX - posX;
				double mz = entity.posZ - posZ;
				// This turns yaw toward the player: atan2 in degrees minus 90. For example, a
				// player straight along +x gives atan2(0, mx) = 0, so the yaw is -90.
				rotationYaw = (float)((Math.atan2(mz, mx) * 180D) / 3.141592653589793D) - 90F;
				fleeing = true;
			}
			EntityPlayer player = (EntityPlayer)entity;
			
			// The mob keeps a player as its target only while that player holds a breeding item.
			if (player.getHeldItem() == null || !isBreedingItem(player.getHeldItem())) {
				target = null;
			}
		} else if (entity instanceof BreedableMob) {
			BreedableMob otherMob = (BreedableMob)entity;
			
			// A mob with positive age, such as a parent after breed, flees from a mob with
			// negative age, such as a spawned child.
			if ((getAge() > 0) && (otherMob.getAge() < 0)) {
				if (distance < 2.5D) {
					fleeing = true;
				}
			} else if ((loveTicks > 0) && (otherMob.loveTicks > 0)) {
				// A partner with no target is claimed. The pair only progresses once the partner's
				// target is this mob.
				if (otherMob.target == null) {
					otherMob.target = this;
				}
				
				if ((otherMob.target == this) && (distance < 3.5D)) {
					// Each call adds one love tick to both mobs, which offsets the one-per-update
					// decrement so that courting pairs stay in love.
					otherMob.loveTicks++;
					loveTicks++;
					breedTicks++;
					
					if (breedTicks % 4 == 0) {
						world.spawnParticle("heart", posX + ((rand.nextFloat() * width) * 2.0F) - width, posY + 0.5D + (rand.nextFloat() * height), posZ + ((rand.nextFloat() * width) * 2.0F) - width, 0.0D, 0.0D, 0.0D);
					}
					
					if (breedTicks == 60) {
						breed((BreedableMob)entity);
					}
				} else {
					breedTicks = 0;
				}
			} else {
				breedTicks = 0;
				target = null;
			}
		}
	}
	
	public void breed(BreedableMob mob) {
		// If spawnCopy returns null, neither mob changes.
		Animal child = spawnCopy(mob);
		
		if (child != null) {
			addAge(6000);
			mob.addAge(6000);
			loveTicks = 0;
			breedTicks = 0;
			target = null;
			mob.target = null;
			mob.breedTicks = 0;
			mob.loveTicks = 0;
			// The child starts at -24000, so its nonzero age keeps it out of love.
			child.addAge(-24000);
			child.setLocationAndAngles(posX, posY, posZ, rotationYaw, rotationPitch);
			
			for (int i = 0; i < 7; i++) {
				double mx = rand.nextGaussian() * 0.02D;
				double my = rand.nextGaussian() * 0.02D;
				double mz = rand.nextGaussian() * 0.02D;
				world.spawnParticle("heart", posX + ((rand.nextFloat() * width) * 2.0F) - width, posY + 0.5D + (rand.nextFloat() * height), posZ + ((rand.nextFloat() * width) * 2.0F) - width, mx, my, mz);
			}
			
			world.spawnEntityInWorld(child);
		}
	}
	
	public boolean attackEntityFrom(DamageSource source, float damage) {
		if (isInvulnerable()) {
			return false;
		}
		
		// A positive fleeingTimer makes findFleeTarget return null. The speed modifier is checked
		// by ID so it is applied only once.
		fleeingTimer = 60;
		
		if (!world.isRemote) {
			AttributeInstance statObj = getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED);
			
			if (statObj.getModifier(FLEEING_SPEED_ID) == null) {
				statObj.applyModifier(FLEEING_SPEED_BONUS);
			}
		}
		
		target = null;
		loveTicks = 0;
		
		return super.attackEntityFrom(source, damage);
	}
	
	public float getBlockPathWeight(int x, int y, int z) {
		// Grass directly below scores 10. Anywhere else scores light brightness minus 0.5.
		return world.getBlockId(x, y - 1, z) == Block.grass.blockID ? 10F : world.getLightBrightness(x, y, z) - 0.5F;
	}
	
	public void writeEntityToNBT(NBTTagCompound tag) {
		super.writeEntityToNBT(tag);
		tag.putInt("InLove", loveTicks);
	}
	
	public void readEntityFromNBT(NBTTagCompound tag) {
		super.readEntityFromNBT(tag);
		loveTicks = tag.getInt("InLove");
	}
	
	/**
	 * The search depends on state. A mob in love looks for another same-class mob in love, a mob
	 * aged zero looks for a player holding wheat, and a mob with positive age looks for a
	 * same-class child. Each search covers 8 blocks, and the first match in list order wins.
	 */
	public Entity findFleeTarget() {
		if (fleeingTimer > 0) {
			return null;
		}
			
		if (loveTicks > 0) {
			float range = 8F;
			List list = world.getEntitiesWithinAABB(getClass(), boundingBox.expand(range, range, range));
			
			for (int i = 0; i < list.size(); i++) {
				BreedableMob mob = (BreedableMob)list.get(i);
				
				if ((mob != this) && (mob.loveTicks > 0)) {
					return mob;
				}
			}
		} else if (getAge() == 0) {
			float range = 8F;
			List list = world.getEntitiesWithinAABB(EntityPlayer.class, boundingBox.expand(range, range, range));
			
			for (int i = 0; i < list.size(); i++) {
				EntityPlayer player = (EntityPlayer)list.get(i);
				
				if ((player.getHeldItem() != null) && isBreedingItem(player.getHeldItem())) {
					return player;
				}
			}
		} else if (getAge() > 0) {
			float range = 8F;
			List list = world.getEntitiesWithinAABB(getClass(), boundingBox.expand(range, range, range));
			
			for (int i=0; i<list.size(); i++) {
				BreedableMob mob = (BreedableMob)list.get(i);
				
				if ((mob != this) && (mob.getAge() < 0)) {
					return mob;
				}
			}
		}
		
		return null;
	}
	
	public boolean canSpawnHere() {
		int x = MathHelper.floorDouble(posX);
		int y = MathHelper.floorDouble(boundingBox.minY);
		int z = MathHelper.floorDouble(posZ);
		
		return (world.getBlockId(x, y - 1, z) == Block.grass.blockID) && (world.getLightLevel(x, y, z) > 8) && super.canSpawnHere();
	}
	
	public int getAmbientSoundInterval() {
		return 120;
	}
	
	public boolean canDespawnNow() {
		return false;
	}
	
	public int getExperienceValue(EntityPlayer player) {
		return 1 + world.rand.nextInt(3);
	}
	
	public boolean isBreedingItem(ItemStack stack) {
		if (stack.itemID == Item.wheat.itemID) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean onInteract(EntityPlayer player) {
		ItemStack stack = player.inventory.getCurrentItem();
		
		// Feeding works only for a mob aged zero that is not already in love. Outside creative
		// mode it uses up one item and empties the slot when the stack runs out.
		if ((stack != null) && isBreedingItem(stack) && (getAge() == 0) && loveTicks <= 0) {
			if (!player.abilities.isCreativeMode) {
				stack.stackSize--;
				
				if (stack.stackSize <= 0) {
					player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
				}
			}
			
			resetInLove();
			return true;
		} else {
			return super.onInteract(player);
		}
	}
	
	public void resetInLove() {
		loveTicks = 600;
		target = null;
		// Status 18 reaches setEntityState, which spawns seven hearts.
		world.setEntityState(this, (byte)18);
	}
	
	public boolean isInLove() {
		if (loveTicks > 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public void clearInLove() {
		loveTicks = 0;
	}
	
	/**
	 * Mating needs two distinct mobs of the same concrete class that are both in love.
	 */
	public boolean canMateWith(BreedableMob mob) {
		if (mob == this) {
			return false;
		}
		if (mob.getClass() != getClass()) {
			return false;
		}
		
		return (isInLove() && mob.isInLove());
	}
	
    public void setEntityState(byte status) {
		if (status == 18) {
			for (int i = 0; i < 7; i++) {
				double mx = rand.nextGaussian() * 0.02D;
				double my = rand.nextGaussian() * 0.02D;
				double mz = rand.nextGaussian() * 0.02D;
				world.spawnParticle("heart", (posX + ((rand.nextFloat() * width) * 2.0F)) - width, posY + 0.5D + (rand.nextFloat() * height), (posZ + ((rand.nextFloat() * width) * 2.0F)) - width, mx, my, mz);
			}
		} else {
			super.setEntityState(status);
		}
	}
}
