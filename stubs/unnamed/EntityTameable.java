package unnamed;

/**
 * Stand-in for the engine's tameable animal: whether it is tamed or sits, and its owner's name.
 */
public abstract class EntityTameable extends BreedableMob
{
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
		return false;
	}

	public String getOwnerName()
	{
		return "";
	}
}
