/*
 * A tool item that gives its parent a fixed list of ten blocks and a value of 1, but reports that
 * it can harvest only BLOCK_5 and BLOCK_6.
 */
package unnamed;

public class BlockGroup extends ItemTool {

	public static Block[] blocks = { Block.BLOCK_1, Block.BLOCK_2, Block.BLOCK_3, Block.BLOCK_4, Block.BLOCK_5,
	Block.BLOCK_6, Block.BLOCK_7, Block.BLOCK_8, Block.BLOCK_9, Block.BLOCK_10, };

	public BlockGroup(final int id, final EnumToolMaterial options) {
		super(id, 1f, options, blocks);
	}

	@Override
	public boolean canHarvestBlock(final Block block) {
		return block == Block.BLOCK_5 ? true : block == Block.BLOCK_6;
	}

}
