/*
 * Gives one block sixteen colored variants chosen by metadata. Icons are built in registerIcons
 * and looked up by getIcon, so registerIcons must run before any icon lookup.
 */
package unnamed;

import java.util.List;

public class BlockColored extends Block {
	public Icon[] icons;

	public BlockColored(int id, Material material) {
		super(id, material);
		setCreativeTab(CreativeTabs.tabBlock);
	}

	public Icon getIcon(int side, int meta) {
		// The modulo wraps metadata into the icon array, so with 16 icons meta 17 shows icon 1.
		return icons[meta % icons.length];
	}

	public int damageDropped(int meta) {
		return meta;
	}

	public static int invertColor(int color) {
		return ~color & 15;
	}

	public static int getColorIndex(int color) {
		return ~color & 15;
	}

	public void getSubBlocks(int id, CreativeTabs tab, List list) {
		for (int meta = 0; meta < 16; meta++) {
			list.add(new ItemStack(id, 1, meta));
		}
	}

	public void registerIcons(IconRegister iconRegister) {
		icons = new Icon[16];

		for (int index = 0; index < icons.length; ++index) {
			// Index is reversed through getColorIndex: index 0 takes dyeIconNames[15], index 3
			// takes dyeIconNames[12].
			icons[index] = iconRegister.getBlockByName(getTextureName() + "_" + ItemDye.dyeIconNames[getColorIndex(index)]);
		}
	}
}
