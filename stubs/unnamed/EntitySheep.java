package unnamed;

/**
 * Stand-in for the engine's sheep: an animal that breeds its kind. Nothing of its own is kept.
 */
public class EntitySheep extends Animal
{
	/**
	 * The red, green and blue of each of the 16 fleece colours. The dye colours aren't kept here:
	 * every fleece is white.
	 */
	public static final float[][] FLEECE_COLORS = new float[16][];

	static
	{
		for (int i = 0; i < FLEECE_COLORS.length; ++i)
		{
			FLEECE_COLORS[i] = new float[] {1.0F, 1.0F, 1.0F};
		}
	}

	public EntitySheep(World world)
	{
		super(world);
	}

	public Animal spawnCopy(Animal parent)
	{
		return new EntitySheep(world);
	}

	/** The fleece colour (0 to 15); always the first here. */
	public int getFleeceColor()
	{
		return 0;
	}
}
