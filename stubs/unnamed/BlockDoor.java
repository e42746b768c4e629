package unnamed;

/**
 * Stand-in for the engine's door block: a lower half (metadata: its facing, and 4 while open)
 * under an upper half (metadata 8). A right click opens or shuts a wooden door; an open door
 * stops nothing and is drawn as an open doorway, a shut one is a wall.
 */
public class BlockDoor extends Block
{
	public BlockDoor(int id, Material material)
	{
		super(id, material);
	}

	/** Whether the door at the place (either half) stands open. */
	public static boolean isOpen(IBlockAccess access, int x, int y, int z)
	{
		int meta = access.getBlockMetadata(x, y, z);
		int lower = (meta & 8) != 0 ? access.getBlockMetadata(x, y - 1, z) : meta;
		return (lower & 4) != 0;
	}

	/** Whether the door stands open, as the first-commit door goals ask. */
	public boolean isPathBlocked(World world, int x, int y, int z)
	{
		return isOpen(world, x, y, z);
	}

	/** Opens or shuts the door: its lower half keeps the state. */
	public void onPoweredBlockChange(World world, int x, int y, int z, boolean open)
	{
		int lowerY = (world.getBlockMetadata(x, y, z) & 8) != 0 ? y - 1 : y;
		int meta = world.getBlockMetadata(x, lowerY, z);
		if (((meta & 4) != 0) != open)
		{
			world.setBlockMetadataWithNotify(x, lowerY, z, meta ^ 4, 3);
			world.markBlockRangeForRenderUpdate(x, lowerY, z, x, lowerY + 1, z);
		}
	}

	/**
	 * A change of a block that gives power opens the door while either half is powered and
	 * shuts it when neither is.
	 */
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
	{
		// Unlike the engine's door, this one does not drop when its other half or the block under
		// it goes.
		if (neighborId > 0 && Block.blocksList[neighborId].canProvidePower())
		{
			int lowerY = (world.getBlockMetadata(x, y, z) & 8) != 0 ? y - 1 : y;
			onPoweredBlockChange(world, x, y, z, world.isBlockIndirectlyGettingPowered(x, lowerY, z) || world.isBlockIndirectlyGettingPowered(x, lowerY + 1, z));
		}
	}

	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		if (blockMaterial == Material.iron)
		{
			return false;
		}
		onPoweredBlockChange(world, x, y, z, !isOpen(world, x, y, z));
		return true;
	}

	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z)
	{
		// The engine's door always collides as a thin panel, but here an open door stops nothing.
		return isOpen(world, x, y, z) ? null : super.getCollisionBoundingBoxFromPool(world, x, y, z);
	}

	/** A mob's path passes an open door. */
	public boolean getBlocksMovement(World world, int x, int y, int z)
	{
		return isOpen(world, x, y, z);
	}

	public boolean isOpaqueCube()
	{
		return false;
	}
}
