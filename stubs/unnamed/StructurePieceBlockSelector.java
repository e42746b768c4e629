package unnamed;

import java.util.Random;

/**
 * Stand-in for the engine's chooser of the block a structure piece fills a cell with: select picks
 * the id and metadata for a cell, which the piece then reads.
 */
public abstract class StructurePieceBlockSelector
{
	public int blockId;
	public int count;

	/**
	 * Picks the block for the cell at (x, y, z); edge is true on the filled region's outer shell.
	 */
	public abstract void select(Random random, int x, int y, int z, boolean edge);

	public int getId()
	{
		return blockId;
	}

	public int getMeta()
	{
		return count;
	}
}
