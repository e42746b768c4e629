package unnamed;

/**
 * Stand-in for the engine's brewing stand block: its block entity brews, a right click opens its
 * screen, and breaking it drops what it holds.
 */
public class BlockBrewingStand extends BlockContainer
{
	public BlockBrewingStand(int id)
	{
		super(id, Material.iron);
	}

	public boolean isOpaqueCube()
	{
		return false;
	}

	public TileEntity createTileEntity(World world)
	{
		return new TileEntityBrewingStand();
	}

	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// A server's client opens the window as the server tells it.
		if (world.isRemote)
		{
			return true;
		}
		TileEntity tile = world.getTileEntity(x, y, z);
		if (tile instanceof TileEntityBrewingStand)
		{
			player.displayGUIBrewingStand((TileEntityBrewingStand) tile);
		}
		return true;
	}

	public void breakBlock(World world, int x, int y, int z, int id, int meta)
	{
		TileEntity tile = world.getTileEntity(x, y, z);
		if (tile instanceof TileEntityBrewingStand)
		{
			TileEntityBrewingStand stand = (TileEntityBrewingStand) tile;
			for (int i = 0; i < stand.getSizeInventory(); ++i)
			{
				if (stand.getStackInSlot(i) != null)
				{
					// The engine's stand throws each stack out itself at a random offset and
					// speed, while here each whole stack goes to dropBlockAsItem.
					dropBlockAsItem(world, x, y, z, stand.getStackInSlot(i));
				}
			}
		}
		super.breakBlock(world, x, y, z, id, meta);
	}
}
