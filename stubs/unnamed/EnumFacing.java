package unnamed;

/**
 * Stand-in for the engine's six sides of a block, in side order (0 below, 1 above, 2 z - 1,
 * 3 z + 1, 4 x - 1, 5 x + 1), each with its step to the neighbour on that side.
 */
public enum EnumFacing
{
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	public static EnumFacing byIndex(int index)
	{
		return values()[index % 6];
	}

	public int getFrontOffsetX()
	{
		return Facing.X_OFFSETS[ordinal()];
	}

	public int getFrontOffsetY()
	{
		return Facing.Y_OFFSETS[ordinal()];
	}

	public int getFrontOffsetZ()
	{
		return Facing.Z_OFFSETS[ordinal()];
	}
}
