package unnamed;

/**
 * Stand-in for the engine's door block. Doors are not worked here: a door never counts as
 * blocking the way, so a creature's door goal always finds it passable.
 */
public class BlockDoor extends Block
{
	public BlockDoor(int id, Material material)
	{
		super(id, material);
	}

	public boolean isPathBlocked(World world, int x, int y, int z)
	{
		return false;
	}
}
