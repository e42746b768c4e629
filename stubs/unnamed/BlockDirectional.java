package unnamed;

/**
 * Stand-in for the engine's base of blocks that face one of four directions, kept in the low two
 * bits of their metadata.
 */
public abstract class BlockDirectional extends Block
{
	public BlockDirectional(int id, Material material)
	{
		super(id, material);
	}

	public static int getDirection(int meta)
	{
		return meta & 3;
	}
}
