package unnamed;

/**
 * Stand-in for the engine's zombie; only its type is used here.
 */
public abstract class EntityZombie extends EntityMob
{
	public EntityZombie(World world)
	{
		super(world);
	}

	/** Whether this is a villager turned zombie; never here. */
	public boolean isVillager()
	{
		return false;
	}

	/** Whether the zombie holds its arms up to attack; never here. */
	public boolean isArmsRaised()
	{
		return false;
	}
}
