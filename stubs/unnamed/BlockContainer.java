package unnamed;

/**
 * Stand-in for the engine's block that has a block entity: it makes one for its place.
 */
public abstract class BlockContainer extends Block implements ITileEntityProvider
{
	public BlockContainer(int id, Material material)
	{
		super(id, material);
	}
}
