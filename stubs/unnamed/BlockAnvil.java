package unnamed;

/**
 * Stand-in for the engine's block of an anvil (drawn by its own render type, 35). Only its type is used here (by the falling block
 * renderer).
 */
public class BlockAnvil extends Block
{
	public BlockAnvil(int id, Material material)
	{
		super(id, material);
	}
}
