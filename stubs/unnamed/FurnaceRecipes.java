package unnamed;

/**
 * Stand-in for the engine's smelting recipe list: no recipes here, so no smelted item gives
 * experience.
 */
public class FurnaceRecipes
{
	private static final FurnaceRecipes instance = new FurnaceRecipes();

	public static FurnaceRecipes instance()
	{
		return instance;
	}

	/** The experience one smelted item of the id gives: none here. */
	public float getChance(int itemId)
	{
		return 0.0F;
	}
}
