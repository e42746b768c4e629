package unnamed;

public class PigEntity extends BreedableMob {
	public final EntityAIControlledByPlayer temptGoal;

	public PigEntity(World world) {
		super(world);
		this.setSize(0.9F, 0.9F);
		this.getNavigation().setAvoidsWater(true);
		this.goalSelector.addGoal(0, new EntityAISwimming(this));
		this.goalSelector.addGoal(1, new EntityAIPanic(this, 1.25));
		// Kept in a field so getTemptGoal can return this same instance.
		this.goalSelector.addGoal(2, this.temptGoal = new EntityAIControlledByPlayer(this, 0.3F));
		this.goalSelector.addGoal(3, new WanderGoal(this, 1.0));
		// Both follow-item goals share priority 4.
		this.goalSelector.addGoal(4, new TargetTracker(this, 1.2, Item.CONTROL_ITEM.id, false));
		this.goalSelector.addGoal(4, new TargetTracker(this, 1.2, Item.BREEDING_ITEM.id, false));
		this.goalSelector.addGoal(5, new FollowTargetAI(this, 1.1));
		this.goalSelector.addGoal(6, new EntityAIWander(this, 1.0));
		this.goalSelector.addGoal(7, new EntityLookAI(this, EntityPlayer.class, 6.0F));
		this.goalSelector.addGoal(8, new BubbleEmitterGoal(this));
	}

	public boolean canBeSteered() {
		return true;
	}

	public void applyEntityAttributes() {
		super.applyEntityAttributes();
		this.getAttribute(SharedMonsterAttributes.HEALTH).setBaseValue(10.0);
		this.getAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.25);
	}

	public void onUpdate() {
		super.onUpdate();
	}

	public boolean isCarryingControlItem() {
		// Callers must only call this when the rider is a Player; a null rider or a non-player
		// rider fails here.
		EntityPlayer player = (EntityPlayer) this.riddenByEntity;
		ItemStack held = player.getHeldItemStack();
		return held != null && held.item == Item.CONTROL_ITEM.id;
	}

	public void entityInit() {
		super.entityInit();
		// Slot 16 holds the saddle flag in bit 0, which hasSaddle and setSaddled read and write.
		this.dataManager.addObject(16, (byte) 0);
	}

	public void writeEntityToNBT(NBTTagCompound tag) {
		super.writeEntityToNBT(tag);
		tag.setBoolean("Saddle", this.hasSaddle());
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

	public boolean interact(EntityPlayer player) {
		if (super.interact(player)) {
			return true;
		} else if (this.hasSaddle() && !this.world.isRemote && (this.riddenByEntity == null || this.riddenByEntity == player)) {
			player.mountEntity(this);
			return true;
		} else {
			return false;
		}
	}

	public int getDropItem() {
		return this.isBurning() ? Item.COOKED_PORK.id : Item.RAW_PORK.id;
	}

	public void dropFewItems(boolean recentlyHit, int lootingLevel) {
		// Drops 1 to 3, plus 0 to lootingLevel more; for example, looting 2 gives 1 to 5 pieces.
		int count = this.rand.nextInt(3) + 1 + this.rand.nextInt(1 + lootingLevel);

		for (int i = 0; i < count; ++i) {
			if (this.isBurning()) {
				this.dropItem(Item.COOKED_PORK.id, 1);
			} else {
				this.dropItem(Item.RAW_PORK.id, 1);
			}
		}

		if (this.hasSaddle()) {
			this.dropItem(Item.SADDLE_ITEM.id, 1);
		}
	}

	public boolean hasSaddle() {
		return (this.dataManager.getByte(16) & 1) != 0;
	}

	public void setSaddled(boolean saddled) {
		if (saddled) {
			this.dataManager.setByte(16, (byte) 1);
		} else {
			this.dataManager.setByte(16, (byte) 0);
		}

	}

	public void onStruckByLightning(EntityLightningBolt bolt) {
		// Conversion runs only on the server; the pigman takes the pig's position and rotation
		// before the pig is removed.
		if (!this.world.isRemote) {
			EntityPigZombie pigman = new EntityPigZombie(this.world);
			pigman.setLocationAndAngles(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
			this.world.spawnEntityInWorld(pigman);
			this.setDead();
		}

	}

	public void fall(float distance) {
		super.fall(distance);
		// Only falls of more than 5 blocks with a player riding switch that player to boosting.
		if (distance > 5.0F && this.riddenByEntity instanceof EntityPlayer) {
			((EntityPlayer) this.riddenByEntity).setSteerState(AchievementList.BOOSTING);
		}

	}

	public PigEntity createPig(Animal mate) {
		return new PigEntity(this.world);
	}

	public boolean isBreedingItem(ItemStack stack) {
		return stack != null && stack.item == Item.BREEDING_ITEM.id;
	}

	public EntityAIControlledByPlayer getTemptGoal() {
		return this.temptGoal;
	}

	public Animal createChild(Animal mate) {
		return this.createPig(mate);
	}
}
