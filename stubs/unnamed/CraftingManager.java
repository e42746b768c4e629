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

	/**
	 * A recipe of rows of a grid (strings), each character followed by what it stands for. Not
	 * kept here.
	 */
	public void addShapedRecipe(ItemStack result, Object... recipe)
	{
	}

	/** A recipe of ingredients in any place of the grid. Not kept here. */
	public void addShapelessRecipe(ItemStack result, Object... ingredients)
	{
	}

	public ItemStack findMatchingRecipe(InventoryCrafting grid, World world)
	{
		return null;
	}
}
