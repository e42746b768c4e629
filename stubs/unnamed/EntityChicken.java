package unnamed;

/**
 * Stand-in for the engine's chicken: a small animal that breeds its kind. Nothing of its own is kept.
 */
public class EntityChicken extends BreedableMob
{
	/** The wing flap and how far the wings are spread, as drawn; they stay still here. */
	public float wingRotation;
	public float destPos;
	public float prevWingRotation;
	public float prevDestPos;

	public EntityChicken(World world)
	{
		super(world);
		setSize(0.4F, 0.7F);
	}

	public Animal spawnCopy(Animal parent)
	{
		return new EntityChicken(world);
	}
}
