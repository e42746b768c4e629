package unnamed;

/**
 * Stand-in for the engine's block of the dragon egg (drawn by its own render type, 27). Only its type is used here (by the falling block
 * renderer).
 */
public class BlockDragonEgg extends Block
{
	/**
	 * Unlike the engine's egg, this neither falls nor jumps away when it is clicked or hit.
	 */
	public BlockDragonEgg(int id, Material material)
	{
		super(id, material);
	}
}
