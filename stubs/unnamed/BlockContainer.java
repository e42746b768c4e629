package unnamed;

/**
 * Stand-in for the engine's block that has a block entity: it makes one for its place, and the
 * block entity goes when the block does.
 */
public abstract class BlockContainer extends Block implements ITileEntityProvider
{
	public BlockContainer(int id, Material material)
	{
		super(id, material);
	}

	public void breakBlock(World world, int x, int y, int z, int id, int meta)
	{
		super.breakBlock(world, x, y, z, id, meta);
		world.removeBlockTileEntity(x, y, z);
	}
}
