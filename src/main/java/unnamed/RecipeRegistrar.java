/*
 * Registers shaped crafting recipes for chests, furnace, workbench, sandstone and quartz variants,
 * stone bricks, bars, panes, lamp, beacon and nether brick with a CraftingManager. Each call
 * passes the result stack, then one string per grid row, then character and ingredient pairs that
 * key the characters in those rows. A space in a row leaves that cell empty.
 */
package unnamed;

public class RecipeRegistrar {


    public void register(CraftingManager registry) {
        // Eight planks in a ring with the centre empty give one chest.
        registry.addShapedRecipe(
                new ItemStack(Block.chest),
                "###",
                "# #",
                "###",
                '#', Block.planks);


        // Single row: the chest goes on the left and the hook on the right.
        registry.addShapedRecipe(
                new ItemStack(Block.chestTrapped),
                "#-",
                '#', Block.chest,
                '-', Block.tripWireSource);


        // Eight obsidian around a central eye of ender give one ender chest.
        registry.addShapedRecipe(
                new ItemStack(Block.enderChest),
                "###",
                "#E#",
                "###",
                '#', Block.obsidian,
                'E', Item.eyeOfEnder);


        // The same ring shape as the chest, told apart from it only by cobblestone instead of
        // planks.
        registry.addShapedRecipe(
                new ItemStack(Block.furnaceIdle),
                "###",
                "# #",
                "###",
                '#', Block.cobblestone);


        // A 2x2 square of planks, which fits in a 2x2 grid as well as a 3x3 one.
        registry.addShapedRecipe(
                new ItemStack(Block.workbench),
                "##",
                "##",
                '#', Block.planks);


        registry.addShapedRecipe(
                new ItemStack(Block.sandStone),
                "##",
                "##",
                '#', Block.sand);


        // Input and output are both sandStone. Only the ItemStack arguments 4 and 2 distinguish
        // this result from the plain sandStone above.
        registry.addShapedRecipe(
                new ItemStack(Block.sandStone, 4, 2),
                "##",
                "##",
                '#', Block.sandStone);


        // This ingredient is an ItemStack rather than a bare item, so the extra argument (1 here,
        // 7 below) decides which slab stack matches.
        registry.addShapedRecipe(
                new ItemStack(Block.sandStone, 1, 1),
                "#",
                "#",
                '#', new ItemStack(Block.stoneSingleSlab, 1, 1));


        // Two slabs whose ItemStack argument is 7, stacked in one column, give one quartz block
        // with argument 1.
        registry.addShapedRecipe(
                new ItemStack(Block.blockNetherQuartz, 1, 1),
                "#",
                "#",
                '#', new ItemStack(Block.stoneSingleSlab, 1, 7));


        // Two quartz blocks with argument 0 in a column give two quartz blocks with argument 2, so
        // the count is kept.
        registry.addShapedRecipe(
                new ItemStack(Block.blockNetherQuartz, 2, 2),
                "#",
                "#",
                '#', new ItemStack(Block.blockNetherQuartz, 1, 0));


        // Four stone give four stone bricks, one for each block used.
        registry.addShapedRecipe(
                new ItemStack(Block.stoneBrick, 4),
                "##",
                "##",
                '#', Block.stone);


        // Six iron ingots in two full rows give 16 iron bars.
        registry.addShapedRecipe(
                new ItemStack(Block.fenceIron, 16),
                "###",
                "###",
                '#', Item.ingotIron);


        // Six glass blocks in two full rows give 16 panes.
        registry.addShapedRecipe(
                new ItemStack(Block.thinGlass, 16),
                "###",
                "###",
                '#', Block.glass);


        // Four redstone in a plus shape around glowstone, with the corners empty, give one lamp.
        registry.addShapedRecipe(
                new ItemStack(Block.redstoneLampIdle, 1),
                " R ",
                "RGR",
                " R ",
                'R', Item.redstone,
                'G', Block.glowStone);


        // Three keys fill every cell: glass on the top row and both sides, the nether star in the
        // centre, obsidian along the bottom.
        registry.addShapedRecipe(
                new ItemStack(Block.beacon, 1),
                "GGG",
                "GSG",
                "OOO",
                'G', Block.glass,
                'S', Item.netherStar,
                'O', Block.obsidian);


        // Four nether brick items in a 2x2 square give one nether brick block.
        registry.addShapedRecipe(
                new ItemStack(Block.netherBrick, 1),
                "NN",
                "NN",
                'N', Item.netherrackBrick);
    }
}
