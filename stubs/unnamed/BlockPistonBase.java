package unnamed;

/**
 * Stand-in for the engine's piston block; only the metadata a placed block gets from its placer
 * is used here.
 */
public class BlockPistonBase
{
	/** The side facing the placer, from the way the placer looks (0 south, 1 west, 2 north, 3 east). */
	public static int getPlacedMeta(World world, int x, int y, int z, LivingEntity placer)
	{
		int direction = MathHelper.floorDouble(placer.rotationYaw * 4.0F / 360.0F + 0.5D) & 3;
		return Direction.dirToSide[Direction.opposite[direction]];
	}

	/** Whether the piston with this metadata is pushed out: bit 8, kept apart from the 3 facing bits. */
	public static boolean isMovable(int meta)
	{
		return (meta & 8) != 0;
	}

	/** A piston icon by name ("piston_side", "piston_top_normal", ...); no icons are loaded here. */
	public static Icon getIcon(String name)
	{
		return null;
	}
}
