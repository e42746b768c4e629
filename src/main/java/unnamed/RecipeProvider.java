package unnamed;

public class RecipeProvider {

	public void addRecipes(CraftingManager consumer) {
		for (int i = 0; i < 16; i++) {
			// Each of the 16 data values gets its own log and chest recipe; the planks ingredient
			// always comes from the same PLANKS_BY_LOG entry, indexed by the log item id rather
			// than by i.
			consumer.shapeless(new ItemStack(Block.LOG, 1, BlockColoredType.getById(i)), new ItemStack(Item.WOOL, 1, i), new ItemStack(Item.PLANKS_BY_LOG[Block.LOG.id], 1, 0));
			consumer.shaped(new ItemStack(Block.CHEST, 8, BlockColoredType.getById(i)), "###", "#X#", "###", '#', new ItemStack(Block.PLANKS), 'X', new ItemStack(Item.WOOL, 1, i));
		}

		// One dye gives two wool, and one coal block gives three (line 15).
		consumer.shapeless(new ItemStack(Item.WOOL, 2, 11), Block.BLUE_DYE);
		consumer.shapeless(new ItemStack(Item.WOOL, 2, 1), Block.ORANGE_DYE);

		consumer.shapeless(new ItemStack(Item.WOOL, 3, 15), Item.COAL_BLOCK);
		// In these mixes the output count equals the number of wool inputs: 1 + 1 gives 2, three
		// inputs give 3, four give 4.
		consumer.shapeless(new ItemStack(Item.WOOL, 2, 9), new ItemStack(Item.WOOL, 1, 1), new ItemStack(Item.WOOL, 1, 15));
		consumer.shapeless(new ItemStack(Item.WOOL, 2, 14), new ItemStack(Item.WOOL, 1, 1), new ItemStack(Item.WOOL, 1, 11));
		consumer.shapeless(new ItemStack(Item.WOOL, 2, 10), new ItemStack(Item.WOOL, 1, 2), new ItemStack(Item.WOOL, 1, 15));
		consumer.shapeless(new ItemStack(Item.WOOL, 2, 8), new ItemStack(Item.WOOL, 1, 0), new ItemStack(Item.WOOL, 1, 15));
		consumer.shapeless(new ItemStack(Item.WOOL, 2, 7), new ItemStack(Item.WOOL, 1, 8), new ItemStack(Item.WOOL, 1, 15));
		consumer.shapeless(new ItemStack(Item.WOOL, 3, 7), new ItemStack(Item.WOOL, 1, 0), new ItemStack(Item.WOOL, 1, 15), new ItemStack(Item.WOOL, 1, 15));
		consumer.shapeless(new ItemStack(Item.WOOL, 2, 12), new ItemStack(Item.WOOL, 1, 4), new ItemStack(Item.WOOL, 1, 15));
		consumer.shapeless(new ItemStack(Item.WOOL, 2, 6), new ItemStack(Item.WOOL, 1, 4), new ItemStack(Item.WOOL, 1, 2));
		consumer.shapeless(new ItemStack(Item.WOOL, 2, 5), new ItemStack(Item.WOOL, 1, 4), new ItemStack(Item.WOOL, 1, 1));
		consumer.shapeless(new ItemStack(Item.WOOL, 2, 13), new ItemStack(Item.WOOL, 1, 5), new ItemStack(Item.WOOL, 1, 9));
		consumer.shapeless(new ItemStack(Item.WOOL, 3, 13), new ItemStack(Item.WOOL, 1, 4), new ItemStack(Item.WOOL, 1, 1), new ItemStack(Item.WOOL, 1, 9));
		consumer.shapeless(new ItemStack(Item.WOOL, 4, 13), new ItemStack(Item.WOOL, 1, 4), new ItemStack(Item.WOOL, 1, 1), new ItemStack(Item.WOOL, 1, 1), new ItemStack(Item.WOOL, 1, 15));

		for (int i = 0; i < 16; i++) {
			// The slab's data value copies the log's, so each of the 16 logs yields its own slab
			// type; the one-row "##" pattern makes 3.
			consumer.shaped(new ItemStack(Block.WOODEN_SLAB, 3, i), "##", '#', new ItemStack(Block.LOG, 1, i));
		}
	}
}
