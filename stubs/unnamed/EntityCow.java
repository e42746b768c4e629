package unnamed;

/**
 * Stand-in for the engine's cow: an animal that breeds its kind. Nothing of its own is kept.
 */
public class EntityCow extends BreedableMob
{
	public EntityCow(World world)
	{
		super(world);
		setSize(0.9F, 1.3F);
	}

	public Animal spawnCopy(Animal parent)
	{
		return new EntityCow(world);
	}
}
