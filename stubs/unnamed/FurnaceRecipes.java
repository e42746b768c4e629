package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the engine's smelting recipe list: what an item of an id smelts into, and the
 * experience one smelted item of a result id gives.
 */
public class FurnaceRecipes
{
	private static final FurnaceRecipes instance = new FurnaceRecipes();
	public final Map<Integer, ItemStack> smeltingList = new HashMap<Integer, ItemStack>();
	public final Map<Integer, Float> experienceList = new HashMap<Integer, Float>();

	public FurnaceRecipes()
	{
		// Only six recipes here; the engine's list also smelts other ores, such as diamond, and
		// foods, such as beef, fish and chicken.
		addSmelting(Block.oreIron.blockID, new ItemStack(Item.ingotIron), 0.7F);
		addSmelting(Block.oreGold.blockID, new ItemStack(Item.ingotGold), 1.0F);
		addSmelting(Block.sand.blockID, new ItemStack(Block.glass), 0.1F);
		addSmelting(Block.cobblestone.blockID, new ItemStack(Block.stone), 0.1F);
		addSmelting(Block.wood.blockID, new ItemStack(Item.coal, 1, 1), 0.15F);
		addSmelting(Item.porkRaw.itemID, new ItemStack(Item.porkCooked), 0.35F);
	}

	public static FurnaceRecipes instance()
	{
		return instance;
	}

	public void addSmelting(int id, ItemStack result, float experience)
	{
		smeltingList.put(id, result);
		experienceList.put(result.itemID, experience);
	}

	/** What an item of the id smelts into, or null. */
	public ItemStack getSmeltingResult(int id)
	{
		return smeltingList.get(id);
	}

	/** The experience one smelted item of the result id gives. */
	public float getChance(int itemId)
	{
		Float experience = experienceList.get(itemId);
		return experience == null ? 0.0F : experience;
	}
}
