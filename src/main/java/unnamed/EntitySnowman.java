/*
 * A golem that requires persistence, fires snowballs from its ranged-attack callback and hurts
 * itself in heat. The constructor sets size, swimming and goals, including a target goal for
 * AbstractMob entities that pass IMob.TARGET_SELECTOR. Each living update applies burn and heat
 * damage, then tries to put snow into air at four points around its feet.
 */
package unnamed;

public class EntitySnowman extends EntityGolem implements IRangedAttackMob {
	public EntitySnowman(World world) {
		super(world);
		setSize(0.4F, 1.8F);
		getNavigator().setCanSwim(true);
		goalSelector.addGoal(1, new EntityAIArrowAttack(this, 1.25D, 20, 10.0F));
		goalSelector.addGoal(2, new EntityAIWander(this, 1.0D));
		goalSelector.addGoal(3, new EntityLookAI(this, EntityPlayer.class, 6.0F));
		goalSelector.addGoal(4, new BubbleEmitterGoal(this));
		targetSelector.addGoal(1, new EntityAINearestAttackableTarget(this, AbstractMob.class, 0, true, false, IMob.TARGET_SELECTOR));
	}

	@Override
	public boolean isPersistenceRequired() {
		return true;
	}

	@Override
	public void initAttributes() {
		super.initAttributes();
		// Set after the superclass defaults, so max health 4.0 replaces them.
		getAttributeInstance(SharedMonsterAttributes.maxHealth).setBaseValue(4.0D);
		getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.20000000298023224D);
	}

	@Override
	public void onLivingUpdate() {
		super.onLivingUpdate();
		if (isBurning()) {
			attackEntityFrom(DamageSource.AMBIENT, 1.0F);
		}

		int blockX = MathHelper.floorDouble(posX);
		int blockZ = MathHelper.floorDouble(posZ);
		// Above 1.0 hurts, and snow needs below 0.8, so between 0.8 and 1.0 the entity neither
		// takes this damage nor places snow.
		if (world.getBiomeGenForCoords(blockX, blockZ).getFloatTemperature() > 1.0F) {
			attackEntityFrom(DamageSource.HURT, 1.0F);
		}

		// place snow under the four corners in cold spots
		for (int side = 0; side < 4; ++side) {
			// side % 2 and side / 2 pick -1 or +1 on each axis, giving offsets (-0.25,-0.25),
			// (+0.25,-0.25), (-0.25,+0.25) and (+0.25,+0.25).
			int sx = MathHelper.floorDouble(posX + (side % 2 * 2 - 1) * 0.25F);
			// All four points share the floored feet height, so snow goes into the block level the
			// entity stands in.
			int sy = MathHelper.floorDouble(posY);
			int sz = MathHelper.floorDouble(posZ + (side / 2 % 2 * 2 - 1) * 0.25F);
			// Snow is only set into air (block 0).
			if (world.getBlockId(sx, sy, sz) == 0 && world.getBiomeGenForCoords(sx, sz).getFloatTemperature() < 0.8F && Block.snow.canPlaceBlockAt(world, sx, sy, sz)) {
				world.setBlock(sx, sy, sz, Block.snow.blockID);
			}
		}
	}

	@Override
	public int getDropItemId() {
		return Item.snowball.itemID;
	}

	@Override
	public void dropFewItems(boolean wasRecentlyHit, int lootingLevel) {
		// nextInt(16) excludes 16, so 0 to 15 snowballs drop.
		int nextInt = rand.nextInt(16);

		for (int j = 0; j < nextInt; ++j) {
			dropItem(Item.snowball.itemID, 1);
		}
	}

	@Override
	public void attackEntityWithRangedAttack(LivingEntity target, float power) {
		EntitySnowball arrow = new EntitySnowball(world, this);
		double dx = target.posX - posX;
		// Measured from the snowball's own spawn height, not this entity's, toward the target's
		// eye height less 1.1.
		double dy = target.posY + target.getEyeHeight() - 1.100000023841858D - arrow.posY;
		double dz = target.posZ - posZ;
		// Aim is raised by 0.2 per block of horizontal distance to offset arrow drop: a target 10
		// blocks away gets +2.
		arrow.shoot(dx, dy + MathHelper.sqrt(dx * dx + dz * dz) * 0.2F, dz, 1.6F, 12.0F);
		// The pitch divisor spans 0.8 to 1.2, so pitch is about 0.83 to 1.25.
		playSound("random.bow", 1.0F, 1.0F / (getRandom().nextFloat() * 0.4F + 0.8F));
		// Spawned after shoot, so it enters the world already moving.
		world.spawnEntityInWorld(arrow);
	}
}
