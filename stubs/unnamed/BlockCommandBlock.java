package unnamed;

/**
 * Stand-in for the engine's command block: a block entity that keeps a command, whose edit screen
 * a right click opens.
 */
public class BlockCommandBlock extends BlockContainer
{
	public BlockCommandBlock(int id)
	{
		super(id, Material.iron);
	}

	public TileEntity createTileEntity(World world)
	{
		return new TileEntityCommandBlock();
	}

	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.getTileEntity(x, y, z);
		if (tile != null)
		{
			player.displayGUIEditSign(tile);
		}
		return true;
	}
}
