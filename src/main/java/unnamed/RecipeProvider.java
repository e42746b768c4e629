package unnamed;

public class RecipeProvider {

	public void addRecipes(CraftingManager consumer) {
		for (int i = 0; i < 16; i++) {
			// Each of the 16 data values gets its own cloth and stained clay recipe; the cloth
			// ingredient always comes from the same itemsList entry, indexed by the cloth block id
			// rather than by i.
			consumer.addShapelessRecipe(new ItemStack(Block.cloth, 1, BlockColored.invertColor(i)), new ItemStack(Item.dyePowder, 1, i), new ItemStack(Item.itemsList[Block.cloth.blockID], 1, 0));
			consumer.addShapedRecipe(new ItemStack(Block.stainedClay, 8, BlockColored.invertColor(i)), "###", "#X#", "###", '#', new ItemStack(Block.hardenedClay), 'X', new ItemStack(Item.dyePowder, 1, i));
		}

		// One flower gives two dye, and one bone gives three.
		consumer.addShapelessRecipe(new ItemStack(Item.dyePowder, 2, 11), Block.plantYellow);
		consumer.addShapelessRecipe(new ItemStack(Item.dyePowder, 2, 1), Block.plantRed);

		consumer.addShapelessRecipe(new ItemStack(Item.dyePowder, 3, 15), Item.bone);
		// In these mixes the output count equals the number of dye inputs: 1 + 1 gives 2, three
		// inputs give 3, four give 4.
		consumer.addShapelessRecipe(new ItemStack(Item.dyePowder, 2, 9), new ItemStack(Item.dyePowder, 1, 1), new ItemStack(Item.dyePowder, 1, 15));
		consumer.addShapelessRecipe(new ItemStack(Item.dyePowder, 2, 14), new ItemStack(Item.dyePowder, 1, 1), new ItemStack(Item.dyePowder, 1, 11));
		consumer.addShapelessRecipe(new ItemStack(Item.dyePowder, 2, 10), new ItemStack(Item.dyePowder, 1, 2), new ItemStack(Item.dyePowder, 1, 15));
		consumer.addShapelessRecipe(new ItemStack(Item.dyePowder, 2, 8), new ItemStack(Item.dyePowder, 1, 0), new ItemStack(Item.dyePowder, 1, 15));
		consumer.addShapelessRecipe(new ItemStack(Item.dyePowder, 2, 7), new ItemStack(Item.dyePowder, 1, 8), new ItemStack(Item.dyePowder, 1, 15));
		consumer.addShapelessRecipe(new ItemStack(Item.dyePowder, 3, 7), new ItemStack(Item.dyePowder, 1, 0), new ItemStack(Item.dyePowder, 1, 15), new ItemStack(Item.dyePowder, 1, 15));
		consumer.addShapelessRecipe(new ItemStack(Item.dyePowder, 2, 12), new ItemStack(Item.dyePowder, 1, 4), new ItemStack(Item.dyePowder, 1, 15));
		consumer.addShapelessRecipe(new ItemStack(Item.dyePowder, 2, 6), new ItemStack(Item.dyePowder, 1, 4), new ItemStack(Item.dyePowder, 1, 2));
		consumer.addShapelessRecipe(new ItemStack(Item.dyePowder, 2, 5), new ItemStack(Item.dyePowder, 1, 4), new ItemStack(Item.dyePowder, 1, 1));
		consumer.addShapelessRecipe(new ItemStack(Item.dyePowder, 2, 13), new ItemStack(Item.dyePowder, 1, 5), new ItemStack(Item.dyePowder, 1, 9));
		consumer.addShapelessRecipe(new ItemStack(Item.dyePowder, 3, 13), new ItemStack(Item.dyePowder, 1, 4), new ItemStack(Item.dyePowder, 1, 1), new ItemStack(Item.dyePowder, 1, 9));
		consumer.addShapelessRecipe(new ItemStack(Item.dyePowder, 4, 13), new ItemStack(Item.dyePowder, 1, 4), new ItemStack(Item.dyePowder, 1, 1), new ItemStack(Item.dyePowder, 1, 1), new ItemStack(Item.dyePowder, 1, 15));

		for (int i = 0; i < 16; i++) {
			// The carpet's data value copies the cloth's, so each of the 16 cloths yields its own
			// carpet; the one-row "##" pattern makes 3.
			consumer.addShapedRecipe(new ItemStack(Block.carpet, 3, i), "##", '#', new ItemStack(Block.cloth, 1, i));
		}
	}
}
