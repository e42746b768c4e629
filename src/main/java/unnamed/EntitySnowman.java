package unnamed;

public class EntitySnowman extends EntityGolem implements IRangedAttackMob {
	public EntitySnowman(World level) {
		super(level);
		setSize(0.4F, 1.8F);
		getNavigation().setAvoidsWater(true);
		goalSelector.addGoal(1, new EntityAIArrowAttack(this, 1.25D, 20, 10.0F));
		goalSelector.addGoal(2, new EntityAIWander(this, 1.0D));
		goalSelector.addGoal(3, new EntityLookAI(this, EntityPlayer.class, 6.0F));
		goalSelector.addGoal(4, new BubbleEmitterGoal(this));
		targetSelector.addGoal(1, new EntityAINearestAttackableTarget(this, AbstractMob.class, 0, true, false, IMob.TARGET_SELECTOR));
	}

	@Override
	public boolean isPersistent() {
		return true;
	}

	@Override
	public void registerAttributes() {
		super.registerAttributes();
		getAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue(4.0D);
		getAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.20000000298023224D);
	}

	@Override
	public void aiStep() {
		super.aiStep();
		if (isSunBurning()) {
			playSound(DamageSource.AMBIENT, 1.0F);
		}

		int blockX = MathHelper.floor(x);
		int blockZ = MathHelper.floor(z);
		if (level.getChunkAt(blockX, blockZ).getTemperature() > 1.0F) {
			playSound(DamageSource.HURT, 1.0F);
		}

		// place snow under the four corners in cold spots
		for (int side = 0; side < 4; ++side) {
			// side % 2 and side / 2 pick -1 or +1 on each axis, giving offsets (-0.25,-0.25),
			// (+0.25,-0.25), (-0.25,+0.25) and (+0.25,+0.25).
			int sx = MathHelper.floor(x + (side % 2 * 2 - 1) * 0.25F);
			int sy = MathHelper.floor(y);
			int sz = MathHelper.floor(z + (side / 2 % 2 * 2 - 1) * 0.25F);
			// Snow is only set into air (block 0).
			if (level.getBlock(sx, sy, sz) == 0 && level.getChunkAt(sx, sz).getTemperature() < 0.8F && Block.SNOW_LAYER.canPlace(level, sx, sy, sz)) {
				level.setBlock(sx, sy, sz, Block.SNOW_LAYER.id);
			}
		}
	}

	@Override
	public int getDropItem() {
		return Item.SNOWBALL.id;
	}

	@Override
	public void dropDeathLoot(boolean wasRecentlyHit, int lootingLevel) {
		// nextInt(16) excludes 16, so 0 to 15 snowballs drop.
		int nextInt = random.nextInt(16);

		for (int j = 0; j < nextInt; ++j) {
			spawnAtLocation(Item.SNOWBALL.id, 1);
		}
	}

	@Override
	public void performRangedAttack(LivingEntity target, float power) {
		EntitySnowball arrow = new EntitySnowball(level, this);
		double dx = target.x - x;
		double dy = target.y + target.getEyeHeight() - 1.100000023841858D - arrow.y;
		double dz = target.z - z;
		// Aim is raised by 0.2 per block of horizontal distance to offset arrow drop: a target 10
		// blocks away gets +2.
		arrow.shoot(dx, dy + MathHelper.sqrt(dx * dx + dz * dz) * 0.2F, dz, 1.6F, 12.0F);
		// The pitch divisor spans 0.8 to 1.2, so pitch is about 0.83 to 1.25.
		playSound("random.bow", 1.0F, 1.0F / (getRandom().nextFloat() * 0.4F + 0.8F));
		level.addEntity(arrow);
	}
}
