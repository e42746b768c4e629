/*
 * On right-click, uses up one item outside creative mode, plays a bow sound and spawns an arrow
 * entity from the player, then hands back the same stack.
 */
package unnamed;

public class ThrowingArrowItem extends Item {

	public ThrowingArrowItem(int itemId) {
		super(itemId);
		this.setCreativeTab(CreativeTabs.tabCombat);
	}

	public boolean isFull3D(ItemStack item) {
		return true;
	}

	public ItemStack onItemRightClick(ItemStack item, World world, EntityPlayer player) {
		if (!player.abilities.isCreativeMode) {
			// Creative mode does not consume the item.
			--item.stackSize;
		}

		// Pitch is 0.4 divided by 0.8..1.2, so about 0.33 to 0.5.
		world.playSoundAtEntity(player, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
		// The sound plays in every world, but the arrow spawns only when the world is not remote.
		if (!world.isRemote) {
			world.spawnEntityInWorld(new EntityArrow(world, player));
		}

		// Returned even when stackSize has dropped to zero.
		return item;
	}
}
