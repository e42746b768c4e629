package unnamed;

/**
 * Stand-in for the engine's tameable animal: whether it is tamed or sits (and its order to sit),
 * and its owner's name.
 */
public abstract class EntityTameable extends BreedableMob implements IEntityOwnable
{
	public boolean sitting;
	public final EntityAISit aiSit = new EntityAISit();

	public EntityTameable(World world)
	{
		super(world);
	}

	public boolean isTamed()
	{
		return false;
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
		return "";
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
}
