/*
 * Lets a living, pathfinding entity grow up from a child. Its age is an int in data watcher slot
 * 12, and a negative age means a child. On the server, the age moves one step toward zero each
 * tick. The child state halves the collision box. The spawn-egg interaction spawns a child copy
 * through spawnCopy.
 */
package unnamed;

public abstract class Animal extends PathfindingMob {

	/**
	 * Full-grown width requested through setSize; -1 until setSize is first called.
	 */
	public float ageWidth;
	public float ageHeight;
	
	public Animal(World levelObj) {
		super(levelObj);
		this.ageWidth = -1;
	}
	
	/**
	 * Must return a new entity of the same kind; returning null makes the spawn-egg interaction do
	 * nothing.
	 */
	public abstract Animal spawnCopy(Animal parent);
	
	@Override
	public boolean onInteract(EntityPlayer event) {
		ItemStack current = event.inventory.getCurrentItem();
		if(current != null && current.itemID == Item.monsterPlacer.itemID) {
			if(!this.world.isRemote) {
				Class clazz = EntityList.getEntityClass(current.getItemDamage());
				if(clazz != null) {
					// Only eggs whose entity class is this class or a superclass of it spawn a
					// copy.
					if(clazz.isAssignableFrom(this.getClass())) {
						Animal creature = this.spawnCopy(this);
						if(creature != null) {
							// -24000 makes the copy a child that grows up after 24000 server
							// ticks.
							creature.setAge(-24000);
							creature.setLocationAndAngles(this.posX, this.posY, this.posZ, 0, 0);
							this.world.spawnEntityInWorld(creature);
							if(current.hasCustomName()) {
								creature.setCustomName(current.getDisplayName());
							}
							if(!event.abilities.isCreativeMode) {
								current.stackSize--;
								if(current.stackSize <= 0) {
									event.inventory.setInventorySlotContents(event.inventory.currentItem, null);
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
		this.dataWatcher.addObject(12, new Integer(0));
	}
	
	public int getAge() {
		return this.dataWatcher.getWatchableObjectInt(12);
	}
	
	/**
	 * Delta is multiplied by 20 and the result is capped at zero. For example, age -24000 with
	 * delta 60 gives -22800, while age -100 with delta 10 gives 0.
	 */
	public void addAge(int delta) {
		int grow = this.getAge() + delta * 20;
		if(grow > 0) {
			grow = 0;
		}
		this.setAge(grow);
	}
	
	public void setAge(int value) {
		this.dataWatcher.updateObject(12, value);
		// Resizes on every age change, so the box halves while the age is below zero.
		this.setSlowed(this.isChild());
	}
	
	@Override
	public void writeEntityToNBT(NBTTagCompound tag) {
		super.writeEntityToNBT(tag);
		tag.putInt("Age", this.getAge());
	}
	
	@Override
	public void readEntityFromNBT(NBTTagCompound tag) {
		super.readEntityFromNBT(tag);
		this.setAge(tag.getInt("Age"));
	}
	
	@Override
	public void onUpdate() {
		super.onUpdate();
		if(this.world.isRemote) {
			// Clients resize from the synced age each tick, because they never run setAge's
			// countdown.
			this.setSlowed(this.isChild());
		} else {
			int age = this.getAge();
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
	public boolean isChild() {
		if(this.getAge() < 0) {
			return true;
		}
		return false;
	}
	
	public void setSlowed(boolean slow) {
		// Scales the stored base size, not the speed: 0.5 halves both dimensions.
		this.scaleMotion(slow ? 0.5F : 1);
	}
	
	@Override
	public final void setSize(float velX, float velZ) {
		boolean moving = this.ageWidth > 0;
		this.ageWidth = velX;
		this.ageHeight = velZ;
		if(!moving) {
			this.scaleMotion(1);
		}
	}
	
	public final void scaleMotion(float scale) {
		super.setSize(this.ageWidth * scale, this.ageHeight * scale);
	}
	
}
