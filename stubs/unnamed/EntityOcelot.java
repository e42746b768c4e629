package unnamed;

/**
 * Stand-in for the engine's ocelot: a tameable animal. A wild one comes to a player holding raw
 * fish and hunts chickens; fed a fish it is tamed one time in three. A tamed one sits or stands
 * up when its owner uses it, follows its owner and now and then sits down on a chest, bed or
 * lit furnace nearby.
 */
public class EntityOcelot extends EntityTameable
{
	public EntityOcelot(World world)
	{
		super(world);
		setSize(0.6F, 0.8F);
		goalSelector.addGoal(1, new EntityAISwimming(this));
		goalSelector.addGoal(2, aiSit);
		goalSelector.addGoal(3, new TargetTracker(this, 0.6D, Item.fishRaw.itemID, true));
		goalSelector.addGoal(5, new PlaceNearTargetGoal(this, 1.0D, 10.0F, 5.0F));
		goalSelector.addGoal(6, new EntityAIFindSpot(this, 1.33D));
		goalSelector.addGoal(7, new EntityAIApproachTarget(this, 0.3F));
		goalSelector.addGoal(8, new AIChaseTarget(this, 1.0D, true));
		goalSelector.addGoal(9, new MateGoal(this, 0.8D));
		goalSelector.addGoal(10, new EntityAIWander(this, 0.8D));
		goalSelector.addGoal(11, new EntityLookAI(this, EntityPlayer.class, 10.0F));
		targetSelector.addGoal(1, new EntityAITargetNonTamed(this, EntityChicken.class, 750, false));
	}

	@Override
	public void initAttributes()
	{
		super.initAttributes();
		getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.3D);
		getAttributeInstance(SharedMonsterAttributes.maxHealth).setBaseValue(10.0D);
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
		return entity.attackEntityFrom(DamageSource.causeMobDamage(this), 3.0F);
	}

	@Override
	public boolean isBreedingItem(ItemStack stack)
	{
		return stack.itemID == Item.fishRaw.itemID;
	}

	@Override
	public boolean onInteract(EntityPlayer player)
	{
		ItemStack stack = player.inventory.getCurrentItem();

		if (isTamed())
		{
			if (player.getName().equalsIgnoreCase(getOwnerName()) && (stack == null || !isBreedingItem(stack)))
			{
				aiSit.setSitting(!isSitting());
				return true;
			}
		}
		else if (stack != null && isBreedingItem(stack))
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
		EntityOcelot kitten = new EntityOcelot(world);

		if (isTamed())
		{
			kitten.setTamed(true);
			kitten.setOwner(getOwnerName());
		}
		return kitten;
	}
}
