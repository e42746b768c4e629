package unnamed;

/**
 * Stand-in for the engine's base of the pressure plates: a thin block with a texture name that
 * watches the space just above it. What presses it (getPlateState) is looked at when something
 * touches the plate and again every tickRate ticks while it is pressed; the metadata keeps the
 * pressing (getMetaFromWeight), and the plate gives out getPowerSupply of it, strongly to the
 * block below.
 */
public abstract class BlockBasePressurePlate extends Block
{
	public BlockBasePressurePlate(int id, String texture, Material material)
	{
		super(id, material);
		this.textureName = texture;
		// These bounds are fixed here, while the engine's plate is drawn lower while it is
		// pressed.
		setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.0625F, 0.9375F);
	}

	/** How strongly what is on the plate at the place presses it (0 to 15); nothing here. */
	public int getPlateState(World world, int x, int y, int z)
	{
		return 0;
	}

	/** The metadata the plate keeps for a pressing strength. */
	public int getMetaFromWeight(int weight)
	{
		return weight;
	}

	/** The power the plate gives out for the metadata it keeps. */
	public int getPowerSupply(int meta)
	{
		return meta;
	}

	/** The space above the plate where things are looked for. */
	public AxisAlignedBB getSensitiveAABB(int x, int y, int z)
	{
		return AxisAlignedBB.getBoundingBox(x + 0.125D, y, z + 0.125D, x + 0.875D, y + 0.25D, z + 0.875D);
	}

	public boolean isOpaqueCube()
	{
		return false;
	}

	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z)
	{
		return null;
	}

	/** A plate stands on a block with a solid top. */
	public boolean canPlaceBlockAt(World world, int x, int y, int z)
	{
		// The engine's plate may also stand on a fence, but this one needs a solid top below.
		return super.canPlaceBlockAt(world, x, y, z) && world.isTopSolid(x, y - 1, z);
	}

	/** Something touching an unpressed plate makes it look what is on it. */
	public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity entity)
	{
		if (!world.isRemote && getPowerSupply(world.getBlockMetadata(x, y, z)) == 0)
		{
			updateState(world, x, y, z);
		}
	}

	/** A pressed plate looks again whether it is still pressed. */
	public void updateTick(World world, int x, int y, int z, java.util.Random random)
	{
		if (!world.isRemote && getPowerSupply(world.getBlockMetadata(x, y, z)) > 0)
		{
			updateState(world, x, y, z);
		}
	}

	/**
	 * Keeps the pressing found now; where its power changed, the blocks around and those around
	 * the block below are told. While pressed it looks again after tickRate ticks.
	 */
	public void updateState(World world, int x, int y, int z)
	{
		int power = getPlateState(world, x, y, z);
		if (getPowerSupply(world.getBlockMetadata(x, y, z)) != power)
		{
			world.setBlockMetadataWithNotify(x, y, z, getMetaFromWeight(power), 2);
			notifyAround(world, x, y, z);
			world.markBlockRangeForRenderUpdate(x, y, z, x, y, z);
		}
		// Unlike the engine's plate, no click sound plays here when the plate is pressed or let
		// go.
		if (power > 0)
		{
			world.scheduleBlockUpdate(x, y, z, blockID, tickRate(world));
		}
	}

	public void notifyAround(World world, int x, int y, int z)
	{
		world.notifyBlocksOfNeighborChange(x, y, z, blockID);
		world.notifyBlocksOfNeighborChange(x, y - 1, z, blockID);
	}

	/** A pressed plate taken away tells the blocks it powered. */
	public void breakBlock(World world, int x, int y, int z, int id, int meta)
	{
		if (getPowerSupply(meta) > 0)
		{
			notifyAround(world, x, y, z);
		}
	}

	public boolean canProvidePower()
	{
		return true;
	}

	public int getWeakPower(IBlockAccess access, int x, int y, int z, int side)
	{
		return getPowerSupply(access.getBlockMetadata(x, y, z));
	}

	/** Strong power goes only into the block below (asked from its top, side 1). */
	public int getStrongPower(IBlockAccess access, int x, int y, int z, int side)
	{
		return side == 1 ? getPowerSupply(access.getBlockMetadata(x, y, z)) : 0;
	}
}
