package unnamed;

public abstract class Animal extends LivingEntity {

	public float motionX;
	public float motionZ;
	
	public Animal(World levelObj) {
		super(levelObj);
		// Starts at -1 so the first setVelocity sees "not moving" and applies its scale.
		this.motionX = -1;
	}
	
	public abstract Animal spawnCopy(Animal parent);
	
	@Override
	public boolean onInteract(EntityPlayer event) {
		ItemStack current = event.inventory.getCurrentItem();
		// Returns true for the steal item on both sides, so the interaction is consumed. Only the
		// server spawns anything.
		if(current != null && current.type == Item.ACTION.STEAL) {
			if(!this.world.isRemote) {
				Class clazz = EntityList.getEntityClass(current.getEntityId());
				if(clazz != null) {
					if(clazz.isAssignableFrom(this.getClass())) {
						Animal creature = this.spawnCopy(this);
						if(creature != null) {
							// The copy starts as a baby. Age counts up one per server update, so
							// it grows up after 24000 updates.
							creature.setAge(-24000);
							creature.setLocationAndAngles(this.posX, this.posY, this.posZ, 0, 0);
							this.world.spawnEntity(creature);
							if(current.hasNbt()) {
								creature.setNbt(current.getNbt());
							}
							// Creative players keep the item. Otherwise an emptied stack clears
							// the slot.
							if(!event.player.creative) {
								current.stackSize--;
								if(current.stackSize <= 0) {
									event.inventory.setSlot(event.inventory.currentSlot, null);
								}
							}
						}	
					}
				}
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void entityInit() {
		super.entityInit();
		// Slot 12 holds the age: negative means baby, zero means adult.
		this.dataWatcher.addObject(12, new Integer(0));
	}
	
	public int getAge() {
		return this.dataWatcher.getInt(12);
	}
	
	public void addAge(int delta) {
		// Delta is scaled by 20, so a delta of 60 adds 1200. The result is clamped at 0, so
		// growing never makes age positive.
		int grow = this.getAge() + delta * 20;
		if(grow > 0) {
			grow = 0;
		}
		this.setAge(grow);
	}
	
	public void setAge(int value) {
		this.dataWatcher.updateObject(12, value);
		this.setSlowed(this.isBaby());
	}
	
	@Override
	public void writeEntityToNBT(NBTTagCompound tag) {
		super.writeEntityToNBT(tag);
		tag.setInteger("Age", this.getAge());
	}
	
	@Override
	public void readEntityFromNBT(NBTTagCompound tag) {
		super.readEntityFromNBT(tag);
		this.setAge(tag.getInteger("Age"));
	}
	
	@Override
	public void onUpdate() {
		super.onUpdate();
		if(this.world.isRemote) {
			this.setSlowed(this.isBaby());
		} else {
			int age = this.getAge();
			// Age moves one step toward 0 per update from either side.
			if(age < 0) {
				age++;
				this.setAge(age);
			} else if(age > 0) {
				age--;
				this.setAge(age);
			}
		}
	}
	
	@Override
	public boolean isBaby() {
		if(this.getAge() < 0) {
			return true;
		}
		return false;
	}
	
	public void setSlowed(boolean slow) {
		this.scaleMotion(slow ? 0.5F : 1);
	}
	
	@Override
	public final void setVelocity(float velX, float velZ) {
		// Only a positive previous motionX skips forwarding, in which case the new values are just
		// stored.
		boolean moving = this.motionX > 0;
		this.motionX = velX;
		this.motionZ = velZ;
		if(!moving) {
			this.scaleMotion(1);
		}
	}
	
	public final void scaleMotion(float scale) {
		// Slowed animals move at half of the stored motion.
		super.setVelocity(this.motionX * scale, this.motionZ * scale);
	}
	
}
