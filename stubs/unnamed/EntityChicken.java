package unnamed;

/**
 * Stand-in for the engine's chicken: an animal that breeds its kind. Nothing of its own is kept.
 */
public class EntityChicken extends Animal
{
	public EntityChicken(World world)
	{
		super(world);
	}

	public Animal spawnCopy(Animal parent)
	{
		return new EntityChicken(world);
	}
}
