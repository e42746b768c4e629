package unnamed;

/**
 * Stand-in for the engine's mark of a block that has a block entity: it makes one for its place.
 */
public interface ITileEntityProvider
{
	TileEntity createTileEntity(World world);
}
