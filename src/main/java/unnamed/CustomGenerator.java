/*
 * Item that places redstone wire on the face the player clicks, spending one from the stack.
 */
package unnamed;

public class CustomGenerator extends Item {

	public CustomGenerator(int id) {
		super(id);
		this.setCreativeTab(CreativeTabs.tabRedstone);
	}

	@Override
	public boolean onItemUse(ItemStack world,
			EntityPlayer random, World chunkProvider, int x, int y, int z,
			int sideClicked, float fx, float fy, float fz) {
		// step to the neighbouring block on the clicked side
		if (chunkProvider.getBlockId(x, y, z) != Block.snow
				.blockID) {
			if (sideClicked == 0) {
				y--;
			}
			if (sideClicked == 1) {
				y++;
			}
			if (sideClicked == 2) {
				z--;
			}
			if (sideClicked == 3) {
				z++;
			}
			if (sideClicked == 4) {
				x--;
			}
			if (sideClicked == 5) {
				x++;
			}

			if (!chunkProvider.isAirBlock(x, y, z)) {
				return false;
			}
		}

		if (!random.canPlaceOn(x, y, z, sideClicked, world)) {
			return false;
		}

		// One is taken from the stack only when the wire can actually be placed, yet the method
		// still returns true when it cannot.
		if (Block.redstoneWire
				.canPlaceBlockAt(chunkProvider, x, y, z)) {
			world.stackSize--;
			chunkProvider.setBlock(x, y, z,
					Block.redstoneWire.blockID);
		}

		return true;
	}

}
