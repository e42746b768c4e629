package unnamed;

/**
 * Stand-in for the engine's recipe registry. It knows no recipes here, so no grid has a result.
 */
public class CraftingManager
{
	public static final CraftingManager instance = new CraftingManager();

	public static CraftingManager getInstance()
	{
		return instance;
	}

	public ItemStack findMatchingRecipe(InventoryCrafting grid, World world)
	{
		return null;
	}
}
