package unnamed;

/**
 * Stand-in for the engine's block of a piston's moving part: where it stands, the pushed block
 * is on its way, the block entity (TileEntityPiston) holding what moves and how far.
 */
public class BlockPistonMoving extends Block implements ITileEntityProvider
{
	public BlockPistonMoving(int id)
	{
		super(id, Material.circuits);
	}

	/** An empty record until the piston sets its own: nothing arrives by it. */
	public TileEntity createTileEntity(World world)
	{
		return new TileEntityPiston();
	}

	/** Taken away, the moving block's record goes with it. */
	public void breakBlock(World world, int x, int y, int z, int id, int meta)
	{
		finishMove(world, x, y, z);
	}

	/** Nothing is picked up of a block on its way. */
	public int quantityDropped(java.util.Random random)
	{
		return 0;
	}

	/** A block on its way stops movement where it has come to so far. */
	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z)
	{
		TileEntity tile = world.getTileEntity(x, y, z);
		if (!(tile instanceof TileEntityPiston))
		{
			return null;
		}
		TileEntityPiston moving = (TileEntityPiston) tile;
		float progress = moving.getProgress(1.0F);
		return getAxisAlignedBB(world, x, y, z, moving.getStoredBlockID(), moving.isExtending() ? 1.0F - progress : progress - 1.0F, moving.getPistonOrientation());
	}

	/** Ends at once the move at the place, if one is going on: the block arrives. */
	public static void finishMove(World world, int x, int y, int z)
	{
		TileEntity tile = world.getTileEntity(x, y, z);
		if (tile instanceof TileEntityPiston)
		{
			((TileEntityPiston) tile).clearPistonTileEntity();
		}
	}

	/**
	 * The box of the moving block at the given place, where it still is on its way there: the
	 * part of the way left to go (progress, below 0 for a block pulled back) back from the place,
	 * against the facing.
	 */
	public AxisAlignedBB getAxisAlignedBB(World world, int x, int y, int z, int blockId, float progress, int facing)
	{
		if (blockId == 0 || blockId == blockID)
		{
			return null;
		}
		double dx = -progress * Facing.X_OFFSETS[facing];
		double dy = -progress * Facing.Y_OFFSETS[facing];
		double dz = -progress * Facing.Z_OFFSETS[facing];
		// Always a whole block here; the engine's box is the moving block's own collision box,
		// shifted by the progress.
		return AxisAlignedBB.getBoundingBox(x + dx, y + dy, z + dz, x + 1 + dx, y + 1 + dy, z + 1 + dz);
	}
}
