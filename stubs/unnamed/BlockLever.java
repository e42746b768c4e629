package unnamed;

/**
 * Stand-in for the engine's lever: it stands on the side of the block it was placed on (the low
 * three bits of its metadata, that block's side), and a right click switches it on or off (bit 8).
 * While on it gives full power to every side, and strong power into the block it stands on; it
 * drops when that block is gone.
 */
public class BlockLever extends Block
{
	public BlockLever(int id)
	{
		super(id, Material.circuits);
	}

	public boolean isOpaqueCube()
	{
		return false;
	}

	public boolean renderAsNormalBlock()
	{
		return false;
	}

	public int onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		// The engine's lever stores its own orientation code from 0 to 7, with two each for floor
		// and ceiling, rather than the clicked side.
		return side;
	}

	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// The engine's lever also plays a click and does nothing on the client, while here it
		// switches on both sides without sound.
		int meta = world.getBlockMetadata(x, y, z) ^ 8;
		world.setBlockMetadataWithNotify(x, y, z, meta, 3);
		notifyAround(world, x, y, z, meta);
		return true;
	}

	/** Tells the blocks around the lever and around the block it stands on. */
	public void notifyAround(World world, int x, int y, int z, int meta)
	{
		int face = meta & 7;
		world.notifyBlocksOfNeighborChange(x, y, z, blockID);
		world.notifyBlocksOfNeighborChange(x - Facing.X_OFFSETS[face], y - Facing.Y_OFFSETS[face], z - Facing.Z_OFFSETS[face], blockID);
	}

	public void breakBlock(World world, int x, int y, int z, int id, int meta)
	{
		if ((meta & 8) != 0)
		{
			notifyAround(world, x, y, z, meta);
		}
	}

	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
	{
		int face = world.getBlockMetadata(x, y, z) & 7;
		if (face < 6 && !world.isBlockNormalCube(x - Facing.X_OFFSETS[face], y - Facing.Y_OFFSETS[face], z - Facing.Z_OFFSETS[face]))
		{
			dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
			world.setBlockToAir(x, y, z);
		}
	}

	public boolean canProvidePower()
	{
		return true;
	}

	public int getWeakPower(IBlockAccess access, int x, int y, int z, int side)
	{
		return (access.getBlockMetadata(x, y, z) & 8) != 0 ? 15 : 0;
	}

	public int getStrongPower(IBlockAccess access, int x, int y, int z, int side)
	{
		int meta = access.getBlockMetadata(x, y, z);
		return (meta & 8) != 0 && (meta & 7) == side ? 15 : 0;
	}
}
