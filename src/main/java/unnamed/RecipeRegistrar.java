package unnamed;

public class RecipeRegistrar {


    /**
     * Each string is one grid row, and each character maps to the ingredient that follows it. A
     * space marks a cell that must stay empty, as in "# #".
     */
    public void register(CraftingManager registry) {
        registry.addShapedRecipe(
                new ItemStack(Block.boxItem),
                "###",
                "# #",
                "###",
                '#', Block.plankItem);


        // Single row: the box goes on the left and the handle on the right.
        registry.addShapedRecipe(
                new ItemStack(Block.toolItem),
                "#-",
                '#', Block.boxItem,
                '-', Block.handleItem);


        registry.addShapedRecipe(
                new ItemStack(Block.lockedBoxItem),
                "###",
                "#E#",
                "###",
                '#', Block.ironItem,
                'E', Item.sealMaterial);


        registry.addShapedRecipe(
                new ItemStack(Block.barrelItem),
                "###",
                "# #",
                "###",
                '#', Block.barrelPart);


        registry.addShapedRecipe(
                new ItemStack(Block.bundleItem),
                "##",
                "##",
                '#', Block.plankItem);


        registry.addShapedRecipe(
                new ItemStack(Block.slabItem),
                "##",
                "##",
                '#', Block.stoneItem);


        // Input and output are both slabItem. Only the ItemStack arguments 4 and 2 distinguish
        // this result from the plain slab above.
        registry.addShapedRecipe(
                new ItemStack(Block.slabItem, 4, 2),
                "##",
                "##",
                '#', Block.slabItem);


        // This ingredient is an ItemStack rather than a bare item, so the extra argument (1 here,
        // 7 below) decides which stick stack matches.
        registry.addShapedRecipe(
                new ItemStack(Block.slabItem, 1, 1),
                "#",
                "#",
                '#', new ItemStack(Block.stickItem, 1, 1));


        registry.addShapedRecipe(
                new ItemStack(Block.railItem, 1, 1),
                "#",
                "#",
                '#', new ItemStack(Block.stickItem, 1, 7));


        registry.addShapedRecipe(
                new ItemStack(Block.railItem, 2, 2),
                "#",
                "#",
                '#', new ItemStack(Block.railItem, 1, 0));


        registry.addShapedRecipe(
                new ItemStack(Block.cornerItem, 4),
                "##",
                "##",
                '#', Block.ingotItem);


        // Two full rows of three, and the output stack holds 16.
        registry.addShapedRecipe(
                new ItemStack(Block.bulkItemA, 16),
                "###",
                "###",
                '#', Item.bulkMaterial);


        registry.addShapedRecipe(
                new ItemStack(Block.bulkItemB, 16),
                "###",
                "###",
                '#', Block.goldItem);


        registry.addShapedRecipe(
                new ItemStack(Block.gearItem, 1),
                " R ",
                "RGR",
                " R ",
                'R', Item.dustMaterial,
                'G', Block.glassItem);


        registry.addShapedRecipe(
                new ItemStack(Block.compassItem, 1),
                "GGG",
                "GSG",
                "OOO",
                'G', Block.goldItem,
                'S', Item.fuelMaterial,
                'O', Block.ironItem);


        registry.addShapedRecipe(
                new ItemStack(Block.netItem, 1),
                "NN",
                "NN",
                'N', Item.netMaterial);
    }
}
