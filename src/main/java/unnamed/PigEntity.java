/*
 * A rideable farm mob. The constructor registers its AI goals by priority, with both tempt goals
 * at 4, one for the control item and one for carrots. A saddle flag lives in bit 0 of data watcher
 * slot 16, which entityInit creates. It is saved under "Saddle" and drives mounting, saddle drops
 * and rider checks. Meat drops are cooked when the mob is burning. A lightning strike replaces it
 * with a zombie pigman on the server.
 */
package unnamed;

public class PigEntity extends BreedableMob {
	public final EntityAIControlledByPlayer temptGoal;

	public PigEntity(World world) {
		super(world);
		this.setSize(0.9F, 0.9F);
		this.getNavigator().setCanSwim(true);
		this.goalSelector.addGoal(0, new EntityAISwimming(this));
		this.goalSelector.addGoal(1, new EntityAIPanic(this, 1.25));
		this.goalSelector.addGoal(2, this.temptGoal = new EntityAIControlledByPlayer(this, 0.3F));
		this.goalSelector.addGoal(3, new MateGoal(this, 1.0));
		this.goalSelector.addGoal(4, new TargetTracker(this, 1.2, Item.carrotOnAStick.itemID, false));
		this.goalSelector.addGoal(4, new TargetTracker(this, 1.2, Item.carrot.itemID, false));
		this.goalSelector.addGoal(5, new FollowTargetAI(this, 1.1));
		this.goalSelector.addGoal(6, new EntityAIWander(this, 1.0));
		this.goalSelector.addGoal(7, new EntityLookAI(this, EntityPlayer.class, 6.0F));
		this.goalSelector.addGoal(8, new BubbleEmitterGoal(this));
	}

	public boolean isAIEnabled() {
		return true;
	}

	public void initAttributes() {
		super.initAttributes();
		this.getAttributeInstance(SharedMonsterAttributes.maxHealth).setBaseValue(10.0);
		this.getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.25);
	}

	public void onUpdate() {
		super.onUpdate();
	}

	/**
	 * Precondition: the rider must be a player; the cast assumes it, and a null rider leaves
	 * player null before getHeldItem is called.
	 */
	public boolean isCarryingControlItem() {
		EntityPlayer player = (EntityPlayer) this.riddenBy;
		ItemStack held = player.getHeldItem();
		return held != null && held.itemID == Item.carrotOnAStick.itemID;
	}

	public void entityInit() {
		super.entityInit();
		// Slot 16 must be registered here before hasSaddle or setSaddled touch it.
		this.dataWatcher.addObject(16, (byte) 0);
	}

	public void writeEntityToNBT(NBTTagCompound tag) {
		super.writeEntityToNBT(tag);
		tag.putBoolean("Saddle", this.hasSaddle());
	}

	public void readEntityFromNBT(NBTTagCompound tag) {
		super.readEntityFromNBT(tag);
		this.setSaddled(tag.getBoolean("Saddle"));
	}

	public String getLivingSound() {
		return "mob.pig.say";
	}

	public String getHurtSound() {
		return "mob.pig.say";
	}

	public String getDeathSound() {
		return "mob.pig.death";
	}

	public void playStepSound(int x, int y, int z, int blockId) {
		this.playSound("mob.pig.step", 0.15F, 1.0F);
	}

	public boolean onInteract(EntityPlayer player) {
		if (super.onInteract(player)) {
			return true;
		} else if (this.hasSaddle() && !this.world.isRemote && (this.riddenBy == null || this.riddenBy == player)) {
			player.mountEntity(this);
			return true;
		} else {
			return false;
		}
	}

	public int getDropItemId() {
		return this.isBurning() ? Item.porkCooked.itemID : Item.porkRaw.itemID;
	}

	public void dropFewItems(boolean recentlyHit, int lootingLevel) {
		// With looting 2, nextInt(3)+1 gives 1 to 3 and nextInt(3) adds 0 to 2, so 1 to 5 pieces
		// drop.
		int count = this.rand.nextInt(3) + 1 + this.rand.nextInt(1 + lootingLevel);

		for (int i = 0; i < count; ++i) {
			if (this.isBurning()) {
				this.dropItem(Item.porkCooked.itemID, 1);
			} else {
				this.dropItem(Item.porkRaw.itemID, 1);
			}
		}

		if (this.hasSaddle()) {
			this.dropItem(Item.saddle.itemID, 1);
		}
	}

	public boolean hasSaddle() {
		return (this.dataWatcher.getWatchableObjectByte(16) & 1) != 0;
	}

	public void setSaddled(boolean saddled) {
		if (saddled) {
			// The whole byte is overwritten, so any other bits in slot 16 are cleared.
			this.dataWatcher.updateObject(16, (byte) 1);
		} else {
			this.dataWatcher.updateObject(16, (byte) 0);
		}

	}

	public void onStruckByLightning(EntityLightningBolt bolt) {
		// The replacement takes the pig's position and facing, and the pig is removed after it
		// spawns.
		if (!this.world.isRemote) {
			EntityPigZombie pigman = new EntityPigZombie(this.world);
			pigman.setLocationAndAngles(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
			this.world.spawnEntityInWorld(pigman);
			this.setDead();
		}

	}

	public void propagateFallDistance(float distance) {
		super.propagateFallDistance(distance);
		// Only a fall longer than 5 blocks while a player rides counts for the achievement.
		if (distance > 5.0F && this.riddenBy instanceof EntityPlayer) {
			((EntityPlayer) this.riddenBy).triggerAchievement(AchievementList.flyPig);
		}

	}

	/**
	 * The mate is ignored; the offspring is always a fresh pig in the same world.
	 */
	public PigEntity createPig(Animal mate) {
		return new PigEntity(this.world);
	}

	public boolean isBreedingItem(ItemStack stack) {
		return stack != null && stack.itemID == Item.carrot.itemID;
	}

	public EntityAIControlledByPlayer getTemptGoal() {
		return this.temptGoal;
	}

	public Animal spawnCopy(Animal mate) {
		return this.createPig(mate);
	}
}
