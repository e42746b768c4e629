/*
 * Registers tool recipes from two tables. For each material in row 0 of ingredients and each
 * pattern, it adds one shaped recipe that makes the matching tool from the next row, then adds one
 * fixed recipe for shears.
 */
package unnamed;

public class RecipesTools {

    /**
     * Pattern i1 is used with row i1 + 1 of ingredients, so there must be exactly one pattern for
     * each row after the first.
     */
    public String[][] patterns = {{"XXX", " # ", " # "}, {"X", "#", "#"}, {"XX", "X#", " #"}, {"XX", " #", " #"}};

    /**
     * Every row must be as long as row 0. Rows 1 onwards may hold only
     * Item values, or the cast in registerRecipes throws
     * ClassCastException.
     */
    public Object[][] ingredients = {{Block.planks, Block.cobblestone, Item.ingotIron, Item.diamond, Item.ingotGold}, {Item.pickaxeWood, Item.pickaxeStone, Item.pickaxeIron, Item.pickaxeDiamond, Item.pickaxeGold}, {Item.shovelWood, Item.shovelStone, Item.shovelIron, Item.shovelDiamond, Item.shovelGold}, {Item.axeWood, Item.axeStone, Item.axeIron, Item.axeDiamond, Item.axeGold}, {Item.hoeWood, Item.hoeStone, Item.hoeIron, Item.hoeDiamond, Item.hoeGold}};

    public void registerRecipes(CraftingManager r) {
        // first row holds the materials, each following row the results for one pattern
        for (int i = 0; i < ingredients[0].length; i++) {
            Object obj = ingredients[0][i];
            // ingredients has 5 rows, so this runs 4 times, once for each pattern.
            for (int i1 = 0; i1 < ingredients.length - 1; i1++) {
                Item item = (Item) ingredients[i1 + 1][i];
                // '#' is always bound to the same fixed field, while 'X' takes the current
                // material from row 0.
                r.addShapedRecipe(new ItemStack(item), patterns[i1], '#', Item.stick, 'X', obj);
            }
        }
        // This recipe is registered once, after the loop, and its pattern and key are given inline
        // rather than taken from the tables.
        r.addShapedRecipe(new ItemStack(Item.shears), new Object[]{" #", "# ", Character.valueOf('#'), Item.ingotIron});
    }
}
