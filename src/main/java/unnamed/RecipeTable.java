/*
 * Registers shaped armor recipes by crossing each material in row 0 of ingredients with each
 * pattern, giving 5 × 4 = 20 recipes.
 */
package unnamed;

public class RecipeTable {
    /**
     * Pattern d pairs with result row d + 1, so patterns needs exactly one entry per result row.
     */
    public String[][] patterns = new String[][] { {"XXX","X X"}, {"X X","XXX","XXX"}, {"XXX","X X","X X"}, {"X X","X X"} };

    // Row 0 holds the materials; rows 1..n hold the result for the matching pattern.
    public Object[][] ingredients = new Object[][] {
        {Item.leather, Block.fire, Item.ingotIron, Item.diamond, Item.ingotGold },
        {Item.helmetLeather, Item.helmetChain, Item.helmetIron, Item.helmetDiamond, Item.helmetGold },
        {Item.plateLeather, Item.plateChain, Item.plateIron, Item.plateDiamond, Item.plateGold },
        {Item.legsLeather, Item.legsChain, Item.legsIron, Item.legsDiamond, Item.legsGold },
        {Item.bootsLeather, Item.bootsChain, Item.bootsIron, Item.bootsDiamond, Item.bootsGold }
    };

    public void register(CraftingManager registry) {
        for (int c = 0; c < ingredients[0].length; c++) {
            Object material = ingredients[0][c];
            for (int d = 0; d < ingredients.length - 1; d++) {
                // For example, c = 2 and d = 0 give helmetIron from ingotIron in the pattern XXX /
                // X X.
                Item result = (Item) ingredients[d + 1][c];
                registry.addShapedRecipe(new ItemStack(result), patterns[d], 'X', material);
            }
        }
    }
}
