package unnamed;

public class RecipeRegistrar {


    /**
     * Each string is one grid row, and each character maps to the ingredient that follows it. A
     * space marks a cell that must stay empty, as in "# #".
     */
    public void register(RecipeRegistry registry) {
        registry.addShapedRecipe(
                new ItemStack(Items.boxItem),
                "###",
                "# #",
                "###",
                '#', Items.plankItem);


        // Single row: the box goes on the left and the handle on the right.
        registry.addShapedRecipe(
                new ItemStack(Items.toolItem),
                "#-",
                '#', Items.boxItem,
                '-', Items.handleItem);


        registry.addShapedRecipe(
                new ItemStack(Items.lockedBoxItem),
                "###",
                "#E#",
                "###",
                '#', Items.ironItem,
                'E', Materials.sealMaterial);


        registry.addShapedRecipe(
                new ItemStack(Items.barrelItem),
                "###",
                "# #",
                "###",
                '#', Items.barrelPart);


        registry.addShapedRecipe(
                new ItemStack(Items.bundleItem),
                "##",
                "##",
                '#', Items.plankItem);


        registry.addShapedRecipe(
                new ItemStack(Items.slabItem),
                "##",
                "##",
                '#', Items.stoneItem);


        // Input and output are both slabItem. Only the ItemStack arguments 4 and 2 distinguish
        // this result from the plain slab above.
        registry.addShapedRecipe(
                new ItemStack(Items.slabItem, 4, 2),
                "##",
                "##",
                '#', Items.slabItem);


        // This ingredient is an ItemStack rather than a bare item, so the extra argument (1 here,
        // 7 below) decides which stick stack matches.
        registry.addShapedRecipe(
                new ItemStack(Items.slabItem, 1, 1),
                "#",
                "#",
                '#', new ItemStack(Items.stickItem, 1, 1));


        registry.addShapedRecipe(
                new ItemStack(Items.railItem, 1, 1),
                "#",
                "#",
                '#', new ItemStack(Items.stickItem, 1, 7));


        registry.addShapedRecipe(
                new ItemStack(Items.railItem, 2, 2),
                "#",
                "#",
                '#', new ItemStack(Items.railItem, 1, 0));


        registry.addShapedRecipe(
                new ItemStack(Items.cornerItem, 4),
                "##",
                "##",
                '#', Items.ingotItem);


        // Two full rows of three, and the output stack holds 16.
        registry.addShapedRecipe(
                new ItemStack(Items.bulkItemA, 16),
                "###",
                "###",
                '#', Materials.bulkMaterial);


        registry.addShapedRecipe(
                new ItemStack(Items.bulkItemB, 16),
                "###",
                "###",
                '#', Items.goldItem);


        registry.addShapedRecipe(
                new ItemStack(Items.gearItem, 1),
                " R ",
                "RGR",
                " R ",
                'R', Materials.dustMaterial,
                'G', Items.glassItem);


        registry.addShapedRecipe(
                new ItemStack(Items.compassItem, 1),
                "GGG",
                "GSG",
                "OOO",
                'G', Items.goldItem,
                'S', Materials.fuelMaterial,
                'O', Items.ironItem);


        registry.addShapedRecipe(
                new ItemStack(Items.netItem, 1),
                "NN",
                "NN",
                'N', Materials.netMaterial);
    }
}
