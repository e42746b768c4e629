package unnamed;

/**
 * Stand-in for the engine's door item: here only its placing of a door, a lower block with the
 * facing as metadata and an upper block with metadata 8.
 */
public class ItemDoor
{
	public static void setBlockWithMeta(World world, int x, int y, int z, int facing, Block door)
	{
		world.setBlock(x, y, z, door.blockID, facing, 2);
		// The upper half always gets 8 here, where the engine adds a hinge bit for a neighbouring
		// door.
		world.setBlock(x, y + 1, z, door.blockID, 8, 2);
	}
}
