package unnamed;

/**
 * Stand-in for the engine's block of a piston's moving part: where it stands, the pushed block
 * is on its way, the block entity (TileEntityPiston) holding what moves and how far.
 */
public class BlockPistonMoving extends Block
{
	public BlockPistonMoving(int id)
	{
		super(id, Material.circuits);
	}

	/**
	 * The box of the moving block at the given place, shifted by progress along the facing.
	 */
	public AxisAlignedBB getAxisAlignedBB(World world, int x, int y, int z, int blockId, float progress, int facing)
	{
		if (blockId == 0 || blockId == blockID)
		{
			return null;
		}
		double dx = progress * Facing.X_OFFSETS[facing];
		double dy = progress * Facing.Y_OFFSETS[facing];
		double dz = progress * Facing.Z_OFFSETS[facing];
		return AxisAlignedBB.getBoundingBox(x + dx, y + dy, z + dz, x + 1 + dx, y + 1 + dy, z + 1 + dz);
	}
}
