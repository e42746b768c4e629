package unnamed;

/**
 * Stand-in for the engine's block of an anvil (drawn by its own render type, 35). Its type is used
 * by the falling block renderer; a right click opens the anvil's window.
 */
public class BlockAnvil extends Block
{
	/**
	 * The engine's anvil is a falling block, but this one extends Block, so it does not fall.
	 */
	public BlockAnvil(int id, Material material)
	{
		super(id, material);
	}

	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// A server's client opens the window as the server tells it.
		if (!world.isRemote)
		{
			player.displayGUIAnvil(x, y, z);
		}
		return true;
	}
}
