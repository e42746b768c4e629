package unnamed;

/**
 * Stand-in for the engine's read access to blocks in a world.
 */
public interface IBlockAccess
{
	int getBlockId(int x, int y, int z);

	int getBlockMetadata(int x, int y, int z);

	TileEntity getTileEntity(int x, int y, int z);
}
