package unnamed;

/**
 * Stand-in for the engine's base of see-through blocks (glass, ice): a block with a texture name.
 */
public class BlockBreakable extends Block
{
	/**
	 * This stub ignores the last argument, which the engine's block uses to skip drawing faces
	 * between neighbours of the same kind.
	 */
	public BlockBreakable(int id, String texture, Material material, boolean drawSameNeighbourFaces)
	{
		super(id, material);
		this.textureName = texture;
	}

	/** Marks the block as drawn see-through; nothing else changes here. */
	public Block setTranslucent(boolean translucent)
	{
		return this;
	}
}
