package unnamed;

/**
 * Stand-in for the engine's mushroom cow (in the mushroom island's spawn list): a cow with
 * mushrooms on its back. It breeds its kind; nothing else of its own is kept.
 */
public class EntityMooshroom extends EntityCow
{
	public EntityMooshroom(World world)
	{
		super(world);
	}

	public Animal spawnCopy(Animal parent)
	{
		return new EntityMooshroom(world);
	}
}
