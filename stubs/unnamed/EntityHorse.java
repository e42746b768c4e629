package unnamed;

/**
 * Stand-in for the engine's horse: an animal that runs wild (HarvestCropTask) under a player who
 * gets on it until it is tamed, its temper rising each time it throws him off; a tamed horse keeps
 * its tamer's name and goes as its rider steers, and its inventory (a saddle and armour slot) opens
 * to a sneaking player's right click or its rider's inventory key. Its kind is always a plain horse
 * and nothing of its looks is kept.
 */
public class EntityHorse extends BreedableMob
{
	/** The item the horse carries in its mouth; none here. */
	public ItemStack heldItem;
	/** Non-zero while the horse bites (opens its mouth); never here. */
	public int isAggressive;
	public boolean tame;
	public int temper;
	public String ownerName = "";
	public final Inventory horseChest = new Inventory("Horse", false, 2);

	public EntityHorse(World world)
	{
		super(world);
		setSize(1.4F, 1.6F);
		goalSelector.addGoal(0, new EntityAISwimming(this));
		goalSelector.addGoal(1, new EntityAIPanic(this, 1.2D));
		goalSelector.addGoal(1, new HarvestCropTask(this, 1.2D));
		goalSelector.addGoal(2, new MateGoal(this, 1.0D));
		goalSelector.addGoal(4, new FollowTargetAI(this, 1.0D));
		goalSelector.addGoal(6, new EntityAIWander(this, 0.7D));
		goalSelector.addGoal(7, new EntityLookAI(this, EntityPlayer.class, 6.0F));
		goalSelector.addGoal(8, new BubbleEmitterGoal(this));
	}

	@Override
	public void initAttributes()
	{
		super.initAttributes();
		getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.225D);
		getAttributeInstance(SharedMonsterAttributes.maxHealth).setBaseValue(20.0D);
	}

	@Override
	public boolean isAIEnabled()
	{
		return true;
	}

	/**
	 * A grown horse with nobody on it takes a player with nothing in his hand on its back, unless
	 * he sneaks.
	 */
	@Override
	public boolean onInteract(EntityPlayer player)
	{
		// A sneaking player gets no ride: a tamed horse's inventory opens (the server knows it tamed).
		if (player.isSneaking())
		{
			openGUI(player);
			return true;
		}
		if (player.inventory.getCurrentItem() == null && !isChild() && riddenBy == null)
		{
			player.mountEntity(this);
			return true;
		}
		return super.onInteract(player);
	}

	/**
	 * A tamed horse under a player goes as he steers (his input reaches the server through the
	 * first-commit ServerPlayer.setPlayerInput): it turns the way he looks, goes forward, slower
	 * back and sideways, at its own speed.
	 */
	@Override
	public void moveEntityWithHeading(float strafe, float forward)
	{
		if (tame && riddenBy instanceof EntityPlayer)
		{
			EntityPlayer rider = (EntityPlayer) riddenBy;
			rotationYaw = rider.rotationYaw;
			renderYawOffset = rotationYawHead = rotationYaw;
			setRotation(rotationYaw, rotationPitch);
			strafe = rider.moveStrafing * 0.5F;
			forward = rider.moveForward > 0.0F ? rider.moveForward : rider.moveForward * 0.25F;
			setAIMoveSpeed((float) getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue());
		}
		super.moveEntityWithHeading(strafe, forward);
	}

	/** The server opens a tamed horse's inventory window for the player. */
	public void openGUI(EntityPlayer player)
	{
		if (!world.isRemote && tame)
		{
			player.displayGUIHorse(this, horseChest);
		}
	}

	public Animal spawnCopy(Animal parent)
	{
		return new EntityHorse(world);
	}

	public boolean isTame()
	{
		return tame;
	}

	/** The horse's temper: the better, the likelier a rider tames it. */
	public int getHarvestSkill()
	{
		return temper;
	}

	public int getMaxHarvestSkill()
	{
		return 100;
	}

	/** The rider has tamed the horse. */
	public void harvestCrop(EntityPlayer player)
	{
		tame = true;
		ownerName = player.getName();
	}

	/** The horse has thrown its rider off: its temper rises by the amount, up to the most. */
	public void setCooldown(int amount)
	{
		temper = Math.min(temper + amount, getMaxHarvestSkill());
	}

	public void resetTask()
	{
	}

	public void writeEntityToNBT(NBTTagCompound tag)
	{
		super.writeEntityToNBT(tag);
		tag.putBoolean("Tame", tame);
		tag.putInt("Temper", temper);
		tag.putString("OwnerName", ownerName);
		TileEntity.writeItems(tag, horseChest.slots);
	}

	public void readEntityFromNBT(NBTTagCompound tag)
	{
		super.readEntityFromNBT(tag);
		tame = tag.getBoolean("Tame");
		temper = tag.getInt("Temper");
		ownerName = tag.getString("OwnerName");
		TileEntity.readItems(tag, horseChest.slots);
	}

	/** The horse's kind (0 horse, 1 donkey, 2 mule, ...); a plain horse here. */
	public int getState()
	{
		return 0;
	}

	public boolean isOnGround()
	{
		return onGround;
	}

	/** Whether the horse sits (rears back); never here. */
	public boolean isSitting()
	{
		return false;
	}

	/** Whether the horse stands on its hind legs; never here. */
	public boolean isHovering()
	{
		return false;
	}

	/** The drawn size, smaller for a foal; full size here. */
	public float getScale()
	{
		return 1.0F;
	}

	/** How far the tail swish (0 to 1); it stays still here. */
	public float getFlapProgress(float partialTicks)
	{
		return 0.0F;
	}

	/** How far the horse has sat back (0 to 1); not at all here. */
	public float getSitProgress(float partialTicks)
	{
		return 0.0F;
	}

	/** How far the horse has reared (0 to 1); not at all here. */
	public float getSpreadProgress(float partialTicks)
	{
		return 0.0F;
	}
}
