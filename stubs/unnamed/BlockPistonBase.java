package unnamed;

/**
 * Stand-in for the engine's piston block. It faces where its placer set it (the low three bits of
 * its metadata, a side) and is pushed out while bit 8 is set. Powered from any side but its face,
 * it moves the blocks in front of it (up to 12) one along and puts its head (the first-commit
 * PistonBlock) down in front of itself, each through the moving block with a first-commit
 * TileEntityPiston; unpowered it takes the head away, and a sticky one pulls the block in front of
 * the head back the same way.
 */
public class BlockPistonBase extends Block
{
	public final boolean sticky;

	public BlockPistonBase(int id, boolean sticky)
	{
		super(id, Material.piston);
		this.sticky = sticky;
	}

	/** The side facing the placer, from the way the placer looks (0 south, 1 west, 2 north, 3 east). */
	public static int getPlacedMeta(World world, int x, int y, int z, LivingEntity placer)
	{
		// Only the four flat facings come out here; the engine's piston faces up or down when the
		// placer stands close and its eyes are well above or below the block.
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

	public void onBlockPlacedBy(World world, int x, int y, int z, LivingEntity placer, ItemStack stack)
	{
		world.setBlockMetadataWithNotify(x, y, z, getPlacedMeta(world, x, y, z, placer), 2);
		onNeighborBlockChange(world, x, y, z, blockID);
	}

	/** Off the client, pushes out when powered and in, and goes back in when unpowered and out. */
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
	{
		int meta = world.getBlockMetadata(x, y, z);
		int facing = meta & 7;
		boolean powered = false;

		for (int side = 0; side < 6; ++side)
		{
			// Only power reaching the six neighbours counts here; the engine's piston also counts
			// power reaching the block above it.
			powered |= side != facing && world.getIndirectPowerOutput(x + Facing.X_OFFSETS[side], y + Facing.Y_OFFSETS[side], z + Facing.Z_OFFSETS[side], side);
		}
		if (world.isRemote || powered == isMovable(meta))
		{
			return;
		}
		int fx = Facing.X_OFFSETS[facing];
		int fy = Facing.Y_OFFSETS[facing];
		int fz = Facing.Z_OFFSETS[facing];

		if (powered)
		{
			// The row ends at the first place a block may go into; the head goes in front of it.
			int end = 1;
			for (; !isFree(world, x + fx * end, y + fy * end, z + fz * end); ++end)
			{
				if (end > 12 || !canPush(world, x + fx * end, y + fy * end, z + fz * end))
				{
					return;
				}
			}
			// The move starts at once and makes no sound here; the engine's piston goes through a
			// block event first and plays the piston sound.
			world.setBlockMetadataWithNotify(x, y, z, meta | 8, 2);
			world.destroyBlock(x + fx * end, y + fy * end, z + fz * end, !world.getBlockMaterial(x + fx * end, y + fy * end, z + fz * end).isLiquid());
			for (int i = end; i > 1; --i)
			{
				int id = world.getBlockId(x + fx * (i - 1), y + fy * (i - 1), z + fz * (i - 1));
				setMoving(world, x + fx * i, y + fy * i, z + fz * i, new TileEntityPiston(id, world.getBlockMetadata(x + fx * (i - 1), y + fy * (i - 1), z + fz * (i - 1)), facing, true, false));
			}
			setMoving(world, x + fx, y + fy, z + fz, new TileEntityPiston(Block.pistonExtension.blockID, facing | (sticky ? 8 : 0), facing, true, true));
		}
		else
		{
			// In first, so the head leaves without taking the piston with it.
			world.setBlockMetadataWithNotify(x, y, z, facing, 2);
			BlockPistonMoving.finishMove(world, x + fx, y + fy, z + fz);
			int px = x + fx * 2;
			int py = y + fy * 2;
			int pz = z + fz * 2;

			if (sticky && !isFree(world, px, py, pz) && canPush(world, px, py, pz))
			{
				setMoving(world, x + fx, y + fy, z + fz, new TileEntityPiston(world.getBlockId(px, py, pz), world.getBlockMetadata(px, py, pz), facing, false, false));
				world.setBlockToAir(px, py, pz);
			}
			else
			{
				world.setBlockToAir(x + fx, y + fy, z + fz);
			}
		}
	}

	/** Sets the moving block at the place, holding what moves into it. */
	private static void setMoving(World world, int x, int y, int z, TileEntityPiston moving)
	{
		world.setBlock(x, y, z, Block.pistonMoving.blockID, moving.getBlockMetadata(), 3);
		world.setBlockTileEntity(x, y, z, moving);
	}

	/**
	 * Whether a pushed row may end at the place: in the world, where nothing moves and nothing
	 * stands in the way (what stands there without doing so is broken).
	 */
	private static boolean isFree(World world, int x, int y, int z)
	{
		return y >= 0 && y < 256 && world.getBlockId(x, y, z) != Block.pistonMoving.blockID && !world.getBlockMaterial(x, y, z).blocksMovement();
	}

	/**
	 * Whether the block at the place moves: none in the world's bounds but obsidian, bedrock, a
	 * block that can't be broken, a block entity's block (a moving one too), a head or a piston
	 * pushed out.
	 */
	private static boolean canPush(World world, int x, int y, int z)
	{
		Block block = Block.blocksList[world.getBlockId(x, y, z)];
		return y >= 0 && y < 256 && block != Block.obsidian && block != Block.bedrock && block.blockHardness >= 0.0F && !block.hasTileEntity() && block != Block.pistonExtension && !(block instanceof BlockPistonBase && isMovable(world.getBlockMetadata(x, y, z)));
	}
}
