package unnamed;

/**
 * Stand-in for the engine's zombie: a hostile mob that goes for players and villagers, walks
 * through villages, breaks the doors in its way (BreakBlockGoal) and wanders. Its spawning picks,
 * for a group (BooleanPair), whether its members are children and whether they are villagers
 * turned zombie.
 */
public class EntityZombie extends EntityMob
{
	public boolean child;
	public boolean villager;

	public EntityZombie(World world)
	{
		super(world);
		getNavigator().setCanBreakDoors(true);
		goalSelector.addGoal(0, new EntityAISwimming(this));
		goalSelector.addGoal(1, new BreakBlockGoal(this));
		goalSelector.addGoal(2, new AIChaseTarget(this, EntityPlayer.class, 1.0D, false));
		goalSelector.addGoal(3, new AIChaseTarget(this, VillagerEntity.class, 1.0D, true));
		goalSelector.addGoal(4, new MoveToPositionTask(this, 1.0D));
		goalSelector.addGoal(5, new SeekGoal(this, 1.0D, false));
		goalSelector.addGoal(6, new EntityAIWander(this, 1.0D));
		goalSelector.addGoal(7, new EntityLookAI(this, EntityPlayer.class, 8.0F));
		goalSelector.addGoal(7, new BubbleEmitterGoal(this));
		targetSelector.addGoal(1, new SpreadingUpdater(this, true));
		targetSelector.addGoal(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		targetSelector.addGoal(2, new EntityAINearestAttackableTarget(this, VillagerEntity.class, 0, false));
	}

	@Override
	public void initAttributes()
	{
		super.initAttributes();
		getAttributeInstance(SharedMonsterAttributes.followRange).setBaseValue(40.0D);
		getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.23D);
		// No attribute for calling other zombies to help is set here, unlike the engine's zombie,
		// which gives each a small random chance.
		getAttributeInstance(SharedMonsterAttributes.ATTACK_DAMAGE).setBaseValue(3.0D);
	}

	@Override
	public boolean isAIEnabled()
	{
		return true;
	}

	@Override
	public boolean isChild()
	{
		return child;
	}

	/** Whether this is a villager turned zombie. */
	public boolean isVillager()
	{
		return villager;
	}

	/** Whether the zombie holds its arms up to attack; never here. */
	public boolean isArmsRaised()
	{
		return false;
	}

	/** One zombie in twenty of a group is a child, and one group in twenty are villagers. */
	@Override
	public EntityLivingData applySpawnBonus(EntityLivingData data)
	{
		data = super.applySpawnBonus(data);

		if (data == null)
		{
			data = new BooleanPair(rand.nextFloat() < 0.05F, rand.nextFloat() < 0.05F);
		}
		if (data instanceof BooleanPair)
		{
			BooleanPair group = (BooleanPair) data;
			villager = group.getSecond();
			child = group.getFirst();

			if (child)
			{
				setSize(0.3F, 0.9F);
			}
		}
		// Loot pickup and the Halloween pumpkin are not set here, unlike the engine, which also
		// raises each spawned zombie's knockback resistance and follow range at random.
		equipRandomArmor();
		return data;
	}

	public void writeEntityToNBT(NBTTagCompound tag)
	{
		super.writeEntityToNBT(tag);
		tag.putBoolean("IsBaby", child);
		tag.putBoolean("IsVillager", villager);
	}

	public void readEntityFromNBT(NBTTagCompound tag)
	{
		super.readEntityFromNBT(tag);
		child = tag.getBoolean("IsBaby");
		villager = tag.getBoolean("IsVillager");
	}
}
