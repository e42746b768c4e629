/*
 * Plain rock block listed in the block creative tab, whose only custom behaviour is its fixed drop
 * count.
 */
package unnamed;

import java.util.Random;

public class BlockStone extends Block {

	public BlockStone(int id) {
		super(id, Material.rock);
		setTab(CreativeTabs.tabBlock);
	}

	@Override
	public int getDropCount(int meta, Random random, int fortune) {
		// Always the same count, whatever meta, random or fortune are.
		return DROP_ITEM.DROP_COUNT;
	}
}
