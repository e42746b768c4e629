package unnamed;

/**
 * Stand-in for the engine's furnace block: its block entity smelts, a right click opens its
 * screen, and breaking it drops what it holds.
 */
public class BlockFurnace extends BlockContainer
{
	public BlockFurnace(int id)
	{
		super(id, Material.rock);
	}

	public TileEntity createTileEntity(World world)
	{
		return new TileEntityFurnace();
	}

	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// A server's client opens the window as the server tells it.
		if (world.isRemote)
		{
			return true;
		}
		TileEntity tile = world.getTileEntity(x, y, z);
		if (tile instanceof TileEntityFurnace)
		{
			player.displayGUIFurnace((TileEntityFurnace) tile);
		}
		return true;
	}

	public void breakBlock(World world, int x, int y, int z, int id, int meta)
	{
		TileEntity tile = world.getTileEntity(x, y, z);
		if (tile instanceof TileEntityFurnace)
		{
			for (ItemStack stack : ((TileEntityFurnace) tile).slots)
			{
				if (stack != null)
				{
					// The engine's furnace scatters the stacks itself and keeps them when it only
					// swaps between lit and unlit, but here every whole stack always drops.
					dropBlockAsItem(world, x, y, z, stack);
				}
			}
		}
		super.breakBlock(world, x, y, z, id, meta);
	}
}
