package unnamed;

/**
 * Stand-in for the engine's command block: a block entity that keeps a command, whose edit screen
 * a right click opens; it runs the command when power reaches it (metadata 1 while powered).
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

	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
	{
		boolean powered = world.isBlockIndirectlyGettingPowered(x, y, z);
		boolean wasPowered = (world.getBlockMetadata(x, y, z) & 1) != 0;

		if (powered != wasPowered)
		{
			world.setBlockMetadataWithNotify(x, y, z, powered ? 1 : 0, 4);
			TileEntity tile = world.getTileEntity(x, y, z);

			// The engine's block runs the command on its next scheduled tick and only on the
			// server, while here it runs at once on either side.
			if (powered && tile instanceof TileEntityCommandBlock)
			{
				((TileEntityCommandBlock) tile).executeCommand(world);
			}
		}
	}
}
