package unnamed;

public class ItemBoneMeal extends ItemDye {

	public ItemBoneMeal(int index, ItemBoneMeal dyeColor) {
		super(index, dyeColor);
	}

	@Override
	public boolean onItemUse(ItemStack itemstack, EntityPlayer player, World world, int i, int j, int k, int l, float f1, float f2, float f3) {
		if (itemstack.stackSize == 0) {
			return false;
		} else if (!player.canPlayerEdit(i, j, k, l, itemstack)) {
			return false;
		}
		if (world.getBlock(i, j, k) == ItemBoneMeal.Blocks.TARGET_BLOCK) {
			ItemBoneMeal dyeColor = ItemBoneMeal.colors[getItemDamage()];
			int metadata = world.getBlockMetadata(i, j, k);
			// low three bits hold the growth stage
			int age = metadata & 7;
			// Only stages up to 6 advance, so 7 is the final stage.
			if (age <= 6 && world.canReplace(dyeColor.getBonemealResult(world, i, j, k))) {
				if (world.setBlockMetadataWithNotify(i, j, k, age + 1 | metadata & ~7, 2)) {
					world.spawnParticles(i + 0.5f, j + 0.5f, k + 0.5f, dyeColor.color.getRed(), (dyeColor.color.getGreen() + 1.0f) / 2.0f, dyeColor.color.getBlue() * 0.8f);
					// One item is used only when the metadata write succeeded.
					itemstack.stackSize--;
					return true;
				}
			}
		}
		// Other blocks and failed growth fall back to normal dye handling.
		return super.onItemUse(itemstack, player, world, i, j, k, l, f1, f2, f3);
	}
}
