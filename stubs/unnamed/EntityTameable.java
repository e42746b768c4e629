package unnamed;

/**
 * Stand-in for the engine's tameable animal: whether it is tamed and by whom (the owner's name),
 * whether it sits and the owner's order to sit (its sit goal), all kept through a save. Taming
 * happens in the animal's own kind.
 */
public abstract class EntityTameable extends BreedableMob implements IEntityOwnable
{
	public boolean tamed;
	public String ownerName = "";
	public boolean sitting;
	public final EntityAISit aiSit = new EntityAISit(this);

	public EntityTameable(World world)
	{
		super(world);
	}

	public boolean isTamed()
	{
		return tamed;
	}

	public void setTamed(boolean tamed)
	{
		this.tamed = tamed;
	}

	public boolean isSitting()
	{
		return sitting;
	}

	public void setSitting(boolean sitting)
	{
		this.sitting = sitting;
	}

	public EntityAISit getAISit()
	{
		return aiSit;
	}

	public String getOwnerName()
	{
		return ownerName;
	}

	public void setOwner(String name)
	{
		ownerName = name;
	}

	/** The owner, when the player of the owner's name is in the world. */
	public LivingEntity getOwner()
	{
		return world.getPlayerEntityByName(getOwnerName());
	}

	/** Whether the animal may attack the target on its owner's behalf; always here. */
	public boolean shouldAttackEntity(LivingEntity target, LivingEntity owner)
	{
		return true;
	}

	/**
	 * Takes the player as owner: tamed, told to sit, and no longer after a target or a path.
	 */
	public void tameBy(EntityPlayer player)
	{
		setTamed(true);
		setOwner(player.getName());
		getNavigator().clearPath();
		setAttackTarget(null);
		aiSit.setSitting(true);
		setHealthValue(getMaxHealthValue());
	}

	public void writeEntityToNBT(NBTTagCompound tag)
	{
		super.writeEntityToNBT(tag);
		tag.putString("Owner", ownerName);
		tag.putBoolean("Sitting", sitting);
	}

	public void readEntityFromNBT(NBTTagCompound tag)
	{
		super.readEntityFromNBT(tag);
		ownerName = tag.getString("Owner");
		tamed = ownerName.length() > 0;
		aiSit.setSitting(tag.getBoolean("Sitting"));
		setSitting(tag.getBoolean("Sitting"));
	}
}
