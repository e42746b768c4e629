/*
 * Randomly ticking plant block that drops four snowballs instead of itself and, once the block
 * light at its position exceeds 11, breaks into those drops and turns to air.
 */
package unnamed;

import java.util.Random;

public class BlockFungus extends Block {
	public BlockFungus(int blockId) {
		super(blockId, Material.plants);
		setTickRandomly(true);
		setCreativeTab(CreativeTabs.tabBlock);
	}

	public int idDropped(int metadata, Random random, int fortune) {
		return Item.snowball.itemID;
	}

	public int quantityDropped(Random random) {
		return 4;
	}

	public void updateTick(World world, int x, int y, int z, Random random) {
		// The test is strict: a block light of 11 keeps the block and 12 breaks it. The drop comes
		// first because it reads the metadata before the block is cleared.
		if (world.getSavedLightValue(EnumSkyBlock.Block, x, y, z) > 11) {
			dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
			world.setBlockToAir(x, y, z);
		}
	}
}
