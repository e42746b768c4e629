package unnamed;

/**
 * Stand-in for the engine's ender chest block: its block entity moves the lid, and a right click
 * opens the player's own ender inventory (the first-commit EnderChestInventory, kept with the
 * player), bound to this chest while it is open; the same from every ender chest.
 */
public class BlockEnderChest extends BlockContainer
{
	public BlockEnderChest(int id)
	{
		super(id, Material.rock);
	}

	public boolean isOpaqueCube()
	{
		return false;
	}

	public TileEntity createTileEntity(World world)
	{
		return new TileEntityEnderChest();
	}

	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// A server's client opens the window as the server tells it.
		if (world.isRemote)
		{
			return true;
		}
		TileEntity tile = world.getTileEntity(x, y, z);
		if (tile instanceof TileEntityEnderChest)
		{
			// The engine's chest does not open under a full block on its top, but this stub has no
			// such check.
			EnderChestInventory inventory = player.getEnderChestInventory();
			inventory.setChest((TileEntityEnderChest) tile);
			player.displayGUIChest(inventory);
		}
		return true;
	}
}
