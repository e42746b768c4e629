package unnamed;

/**
 * Stand-in for the engine's sheep: an animal that breeds its kind. Nothing of its own is kept.
 */
public class EntitySheep extends Animal
{
	public EntitySheep(World world)
	{
		super(world);
	}

	public Animal spawnCopy(Animal parent)
	{
		return new EntitySheep(world);
	}
}
