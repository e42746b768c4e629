package unnamed;

/**
 * Stand-in for the engine's wolf: a tameable animal. A wild one hunts sheep; a bone tames it one
 * time in three. A tamed one sits or stands up when its owner uses it, follows its owner, and goes
 * for whatever hurts its owner or what its owner hits. It is never angry, and nothing of its looks
 * (begging, shaking off water) is kept.
 */
public class EntityWolf extends EntityTameable
{
	public EntityWolf(World world)
	{
		super(world);
		setSize(0.6F, 0.8F);
		goalSelector.addGoal(1, new EntityAISwimming(this));
		goalSelector.addGoal(2, aiSit);
		goalSelector.addGoal(3, new EntityAIApproachTarget(this, 0.4F));
		goalSelector.addGoal(4, new AIChaseTarget(this, 1.0D, true));
		goalSelector.addGoal(5, new PlaceNearTargetGoal(this, 1.0D, 10.0F, 2.0F));
		goalSelector.addGoal(6, new MateGoal(this, 1.0D));
		goalSelector.addGoal(7, new EntityAIWander(this, 1.0D));
		goalSelector.addGoal(9, new EntityLookAI(this, EntityPlayer.class, 8.0F));
		goalSelector.addGoal(9, new BubbleEmitterGoal(this));
		targetSelector.addGoal(1, new EntityAITargetTracker(this));
		targetSelector.addGoal(2, new TargetSeekTask(this));
		targetSelector.addGoal(3, new SpreadingUpdater(this, true));
		targetSelector.addGoal(4, new EntityAITargetNonTamed(this, EntitySheep.class, 200, false));
	}

	@Override
	public void initAttributes()
	{
		super.initAttributes();
		getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.3D);
		// Max health stays 8 even once tamed here, unlike the engine's wolf, which has 20 when
		// tamed.
		getAttributeInstance(SharedMonsterAttributes.maxHealth).setBaseValue(8.0D);
	}

	@Override
	public boolean isAIEnabled()
	{
		return true;
	}

	@Override
	public boolean attackEntityAsMob(Entity entity)
	{
		super.attackEntityAsMob(entity);
		return entity.attackEntityFrom(DamageSource.causeMobDamage(this), isTamed() ? 4.0F : 2.0F);
	}

	@Override
	public boolean onInteract(EntityPlayer player)
	{
		ItemStack stack = player.inventory.getCurrentItem();

		// Feeding a tamed wolf to heal it and dyeing its collar are not handled here, unlike the
		// engine.
		if (isTamed())
		{
			if (player.getName().equalsIgnoreCase(getOwnerName()) && (stack == null || !isBreedingItem(stack)))
			{
				aiSit.setSitting(!isSitting());
				isJumping = false;
				getNavigator().clearPath();
				setAttackTarget(null);
				return true;
			}
		}
		else if (stack != null && stack.itemID == Item.bone.itemID)
		{
			if (!player.abilities.isCreativeMode && --stack.stackSize <= 0)
			{
				player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
			}
			if (rand.nextInt(3) == 0)
			{
				tameBy(player);
			}
			return true;
		}
		return super.onInteract(player);
	}

	public Animal spawnCopy(Animal parent)
	{
		EntityWolf pup = new EntityWolf(world);

		if (isTamed())
		{
			pup.setTamed(true);
			pup.setOwner(getOwnerName());
		}
		return pup;
	}

	/** Whether the wolf is angry at someone; never here. */
	public boolean isAngry()
	{
		return false;
	}

	/** The head's tilt while begging, as drawn; none here. */
	public float getInterpolatedHeadOffset(float partialTicks)
	{
		return 0.0F;
	}

	/** The body's shake after leaving water, with the given phase offset; none here. */
	public float getInterpolatedBodyOffset(float partialTicks, float offset)
	{
		return 0.0F;
	}
}
