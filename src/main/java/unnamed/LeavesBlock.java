/*
 * Leaf block with four wood variants chosen by the low two metadata bits, with side and top icons
 * per variant. Breaking one marks every ordinary leaf block within four blocks by setting metadata
 * bit 8, unless that bit is already set.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class LeavesBlock extends AbstractConnectedBlock {
	public static final String[] WOOD_TYPES = new String[] { "oak", "spruce", "birch", "jungle" };
	public Icon[] sideIcons;
	public Icon[] topIcons;

	public LeavesBlock(int id) {
		super(id, Material.leaves);
		setCreativeTab(CreativeTabs.tabDecorations);
	}

	@Override
	public int quantityDropped(Random random) {
		return 1;
	}

	@Override
	public int idDropped(int meta, Random random, int fortune) {
		return Block.LEAVES_DROP.blockID;
	}

	@Override
	public void breakBlock(World level, int x, int y, int z, int data, int flags) {
		int extent = 4;
		// The loaded-chunk check reaches one block past the scanned cube, so all 9×9×9 = 729 reads
		// fall inside loaded chunks; if any are unloaded, nothing is flagged.
		int radius = extent + 1;
		if (level.checkChunksExist(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius)) {
			int dx;
			int dy;
			int dz;

			// flag every nearby leaf block (bit 8) so it gets rechecked
			for (dx = -extent; dx <= extent; ++dx) {
				for (dy = -extent; dy <= extent; ++dy) {
					for (dz = -extent; dz <= extent; ++dz) {
						if (level.getBlockId(x + dx, y + dy, z + dz) == Block.leaves.blockID) {
							int blockData = level.getBlockMetadata(x + dx, y + dy, z + dz);
							// Only blocks without bit 8 are rewritten, so already-marked leaves
							// cost no update; flag 4 is passed with the write.
							if ((blockData & 8) == 0) {
								level.setBlockMetadataWithNotify(x + dx, y + dy, z + dz, blockData | 8, 4);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public Icon getIconByIndex(int meta) {
		// Icons are indexed by raw metadata and the arrays hold four entries, so meta must be 0–3;
		// getWoodType gives that range, e.g. 10 & 3 = 2.
		return sideIcons[meta];
	}

	@Override
	public Icon getDefaultIcon(int meta) {
		return topIcons[meta];
	}

	public static int getWoodType(int meta) {
		return meta & 3;
	}

	@Override
	public void getSubBlocks(int id, CreativeTabs tab, List list) {
		list.add(new ItemStack(id, 1, 0));
		list.add(new ItemStack(id, 1, 1));
		list.add(new ItemStack(id, 1, 2));
		list.add(new ItemStack(id, 1, 3));
	}

	@Override
	public void registerIcons(IconRegister iconRegister) {
		sideIcons = new Icon[WOOD_TYPES.length];
		topIcons = new Icon[WOOD_TYPES.length];

		for (int i = 0; i < sideIcons.length; ++i) {
			// Must run before the icon getters; texture "t" yields "t_oak" and "t_oak_top".
			sideIcons[i] = iconRegister.getBlockByName(new StringBuilder(String.valueOf(getTextureName())).append("_").append(WOOD_TYPES[i]).toString());
			topIcons[i] = iconRegister.getBlockByName(new StringBuilder(String.valueOf(getTextureName())).append("_").append(WOOD_TYPES[i]).append("_top").toString());
		}
	}
}
