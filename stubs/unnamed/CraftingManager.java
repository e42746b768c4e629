package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's recipe registry: it keeps what the first-commit recipe classes
 * register (and the engine's own planks and sticks) and finds the recipe a crafting grid matches.
 */
public class CraftingManager
{
	public static final CraftingManager instance = new CraftingManager();
	public final List<BowUser> recipes = new ArrayList<BowUser>();

	public CraftingManager()
	{
		// Recipes keep the order they were added in; the game sorts shaped recipes ahead of
		// shapeless ones.
		new RecipesTools().registerRecipes(this);
		new RecipeTable().register(this);
		new RecipeProvider().addRecipes(this);
		new RecipeRegistrar().register(this);
		for (int wood = 0; wood < 4; ++wood)
		{
			addShapedRecipe(new ItemStack(Block.planks, 4, wood), "#", '#', new ItemStack(Block.wood, 1, wood));
		}
		addShapedRecipe(new ItemStack(Item.stick, 4), "#", "#", '#', Block.planks);
	}

	public static CraftingManager getInstance()
	{
		return instance;
	}

	/**
	 * A recipe of rows of a grid (strings, or one array of them), each character then followed by
	 * the item, block or stack it stands for; a space is an empty cell. A block stands for all of
	 * its kinds.
	 */
	public void addShapedRecipe(ItemStack result, Object... recipe)
	{
		List<String> rows = new ArrayList<String>();
		int i = 0;
		if (recipe[0] instanceof String[])
		{
			for (String row : (String[]) recipe[i++])
			{
				rows.add(row);
			}
		}
		while (recipe[i] instanceof String)
		{
			rows.add((String) recipe[i++]);
		}
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; i < recipe.length; i += 2)
		{
			keys.put((Character) recipe[i], toStack(recipe[i + 1]));
		}
		int width = rows.get(0).length();
		ItemStack[] cells = new ItemStack[width * rows.size()];
		for (int cell = 0; cell < cells.length; ++cell)
		{
			ItemStack key = keys.get(rows.get(cell / width).charAt(cell % width));
			cells[cell] = key == null ? null : key.copy();
		}
		recipes.add(new ShapedRecipes(width, rows.size(), cells, result));
	}

	/** A recipe of ingredients in any place of the grid. */
	public void addShapelessRecipe(ItemStack result, Object... ingredients)
	{
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		for (Object ingredient : ingredients)
		{
			stacks.add(toStack(ingredient));
		}
		recipes.add(new ShapelessRecipe(result, stacks));
	}

	private static ItemStack toStack(Object ingredient)
	{
		if (ingredient instanceof ItemStack)
		{
			return ((ItemStack) ingredient).copy();
		}
		if (ingredient instanceof Item)
		{
			return new ItemStack((Item) ingredient);
		}
		return new ItemStack((Block) ingredient, 1, 32767);
	}

	/** The result of the first recipe the grid matches, or null. */
	public ItemStack findMatchingRecipe(InventoryCrafting grid, World world)
	{
		// Only registered recipes are tried here; the game first joins two worn items of one kind
		// into a repaired one.
		for (BowUser recipe : recipes)
		{
			if (recipe.canAttack(grid, world))
			{
				return recipe.findAmmo(grid);
			}
		}
		return null;
	}
}
