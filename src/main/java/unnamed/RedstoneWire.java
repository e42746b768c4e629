package unnamed;

import java.util.Random;

/**
 * Metadata stores the attachment. 1 means against x - 1, 2 against x + 1, 3 against z - 1, 4
 * against z + 1, and 5 standing on the block below. 0 means none has been chosen yet.
 */
public class RedstoneWire extends Block
{
	public RedstoneWire(int id)
	{
		super(id, Material.circuits);
		setTickRandomly(true);
		setCreativeTab(CreativeTabs.tabDecorations);
	}

	@Override
	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public boolean isOpaqueCube()
	{
		return false;
	}

	@Override
	public boolean renderAsNormalBlock()
	{
		return false;
	}

	@Override
	public int getRenderType()
	{
		return 2;
	}

	/**
	 * Checks whether the block at the given coordinates can carry this block on top.
	 */
	public boolean canConnectTo(World world, int x, int y, int z)
	{
		/*
		 * Accepted outright if the world check at these coordinates passes.
		 */
		if (world.isTopSolid(x, y, z))
		{
			return true;
		}

		/*
		 * Otherwise only a few specific block ids are accepted.
		 */
		int blockId = world.getBlockId(x, y, z);
		if (blockId != Block.fence.blockID && blockId != Block.netherFence.blockID && blockId != Block.glass.blockID && blockId != Block.cobblestoneWall.blockID)
		{
			return false;
		}
		
		return true;
	}

	/**
	 * Returns true if the block can stay at the given coordinates
	 */
	@Override
	public boolean canPlaceBlockAt(World world, int x, int y, int z)
	{
		// The checks short-circuit, so later world queries are skipped once one side passes. The
		// block below is checked last.
		return world.isBlockNormalCubeDefault(x - 1, y, z, true) ? true : world.isBlockNormalCubeDefault(x + 1, y, z, true) ? true : world.isBlockNormalCubeDefault(x, y, z - 1, true) ? true : world.isBlockNormalCubeDefault(x, y, z + 1, true) ? true : canConnectTo(world, x, y - 1, z);
	}

	/**
	 * Picks the metadata for the side the block is placed against, keeping the given one if that side gives no support.
	 */
	@Override
	public int onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		// side has a single value, so at most one branch fires. The mapping is reversed; for
		// example, side 2 checks z + 1 and gives 4. Any unsupported side returns meta unchanged.
		int result = meta;

		if (side == 1 && canConnectTo(world, x, y - 1, z))
		{
			result = 5;
		}

		if (side == 2 && world.isBlockNormalCubeDefault(x, y, z + 1, true))
		{
			result = 4;
		}
		if (side == 3 && world.isBlockNormalCubeDefault(x, y, z - 1, true))
		{
			result = 3;
		}
		if (side == 4 && world.isBlockNormalCubeDefault(x + 1, y, z, true))
		{
			result = 2;
		}
		if (side == 5 && world.isBlockNormalCubeDefault(x - 1, y, z, true))
		{
			result = 1;
		}
		
		return result;
	}

	/**
	 * Performs a random tick on a block.
	 */
	@Override
	public void updateTick(World world, int x, int y, int z, Random random)
	{
		super.updateTick(world, x, y, z, random);

		// A random tick repeats the placement pass only while metadata is still 0.
		if (world.getBlockMetadata(x, y, z) == 0)
		{
			onBlockAdded(world, x, y, z);
		}
	}

	/**
	 * If no metadata is set yet, sets it from the first side that gives support, then checks the support.
	 */
	@Override
	public void onBlockAdded(World world, int x, int y, int z)
	{
		// The first supported side wins in the order x - 1, x + 1, z - 1, z + 1, then below. If
		// none supports, metadata stays 0 and checkSupport removes the block.
		if (world.getBlockMetadata(x, y, z) == 0)
		{
			if (world.isBlockNormalCubeDefault(x - 1, y, z, true))
			{
				world.setBlockMetadataWithNotify(x, y, z, 1, 2);
			}
			else if (world.isBlockNormalCubeDefault(x + 1, y, z, true))
			{
				world.setBlockMetadataWithNotify(x, y, z, 2, 2);
			}
			else if (world.isBlockNormalCubeDefault(x, y, z - 1, true))
			{
				world.setBlockMetadataWithNotify(x, y, z, 3, 2);
			}
			else if (world.isBlockNormalCubeDefault(x, y, z + 1, true))
			{
				world.setBlockMetadataWithNotify(x, y, z, 4, 2);
			}
			else if (canConnectTo(world, x, y - 1, z))
			{
				world.setBlockMetadataWithNotify(x, y, z, 5, 2);
			}
		}

		// This runs even when metadata was already set.
		checkSupport(world, x, y, z);
	}

	/**
	 * Re-checks whether the block still has support.
	 */
	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
	{
		checkAndDropSupport(world, x, y, z, neighborId);
	}

	/**
	 * If the support the metadata points to is gone, drops the block and removes it.
	 *
	 * @return {@code false} only if the block was found supported.
	 */
	public boolean checkAndDropSupport(World world, int x, int y, int z, int neighborId)
	{
		// When checkSupport returns false, it has already handled the drop, so the true result at
		// the end follows that removal.
		if (checkSupport(world, x, y, z))
		{
			/*
			 * This gets the metadata and saves it into the state, to check.
			 */
			int state = world.getBlockMetadata(x, y, z);
			// States 0 and above 5 never set drop, so such a block stays as long as any side
			// supports it.
			int drop = 0;

			/*
			 * Checks to see solid on the side relative to the state, then sets drop to 1,
			 * if there is no support from the state.
			 */
			if (!world.isBlockNormalCubeDefault(x - 1, y, z, true) && state == 1)
			{
				drop = 1;
			}
			if (!world.isBlockNormalCubeDefault(x + 1, y, z, true) && state == 2)
			{
				drop = 1;
			}
			if (!world.isBlockNormalCubeDefault(x, y, z - 1, true) && state == 3)
			{
				drop = 1;
			}
			if (!world.isBlockNormalCubeDefault(x, y, z + 1, true) && state == 4)
			{
				drop = 1;
			}
			if (!canConnectTo(world, x, y - 1, z) && state == 5)
			{
				drop = 1;
			}

			/*
			 * Drops the block and removes it from the world.
			 */
			if (drop != 0)
			{
				// Metadata is read for the drop before the removal call on the next line.
				dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
				world.setBlockToAir(x, y, z);
				return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * Drops and removes the block if it cannot stay here.
	 * 
	 * @return {@code true} if it can stay
	 */
	public boolean checkSupport(World world, int x, int y, int z)
	{
		if (!canPlaceBlockAt(world, x, y, z))
		{
			// The block drops only if it is still at this position, so a second check after
			// removal drops nothing.
			if (world.getBlockId(x, y, z) == blockID)
			{
				dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
				world.setBlockToAir(x, y, z);
			}
			return false;
		}
		return true;
	}

	/**
	 * ray traces through the blocks collision from start vector to end vector returning a ray trace hit.
	 */
	@Override
	public TileOrEntityRef collisionRayTrace(World world, int x, int y, int z, Vec3Type start, Vec3Type end)
	{
		/*
		 * This gets the metadata, masks it with 7, and saves it into the state, to use later.
		 */
		int state = world.getBlockMetadata(x, y, z) & 7;

		/*
		 * Sets the block's bounds for the side the block is attached to.
		 * Supported from x - 1.
		 */
		float f = 0.15F;
		if (state == 1)
		{
			// With f = 0.15, the box is 0.3 deep against the support and 0.3 wide, and it spans y
			// 0.2 to 0.8.
			setBlockBounds(0.0F, 0.2F, 0.5F - f, f * 2.0F, 0.8F, 0.5F + f);
		}
		/*
		 * Supported from x + 1.
		 */
		else if (state == 2)
		{
			setBlockBounds(1.0F - f * 2.0F, 0.2F, 0.5F - f, 1.0F, 0.8F, 0.5F + f);
		}
		/*
		 * Supported from z - 1.
		 */
		else if (state == 3)
		{
			setBlockBounds(0.5F - f, 0.2F, 0.0F, 0.5F + f, 0.8F, f * 2.0F);
		}
		/*
		 * Supported from z + 1.
		 */
		else if (state == 4)
		{
			setBlockBounds(0.5F - f, 0.2F, 1.0F - f * 2.0F, 0.5F + f, 0.8F, 1.0F);
		}
		/*
		 * Standing on the block below.
		 */
		else
		{
			float f1 = 0.1F;
			// This gives a centred box 0.2 by 0.2 wide and 0.6 tall.
			setBlockBounds(0.5F - f1, 0.0F, 0.5F - f1, 0.5F + f1, 0.6F, 0.5F + f1);

		}
		/*
		 * Ray trace with the bounds set above.
		 */
		return super.collisionRayTrace(world, x, y, z, start, end);
	}

	/**
	 * A randomly called display update to be able to add 
	 * particles or other items for display.
	 */
	@Override
	public void randomDisplayTick(World world, int x, int y, int z, Random random)
	{
		/*
		 * Spawns smoke and flame at the position matching the state.
		 */
		int state = world.getBlockMetadata(x, y, z);
		// Standing blocks spawn at the centre, 0.7 up. Wall states shift 0.27 toward the support
		// and a further 0.22 up.
		double d = x + 0.5F;
		double d1 = y + 0.7F;
		double d2 = z + 0.5F;

		double d3 = 0.2199999988079071D;
		double d4 = 0.27000001072883606D;

		/*
		 * Supported from x - 1.
		 */
		if (state == 1)
		{
			world.spawnParticle("smoke", d - d4, d1 + d3, d2, 0.0D, 0.0D, 0.0D);
			world.spawnParticle("flame", d - d4, d1 + d3, d2, 0.0D, 0.0D, 0.0D);
		}
		/*
		 * Supported from x + 1.
		 */
		else if (state == 2)
		{
			world.spawnParticle("smoke", d + d4, d1 + d3, d2, 0.0D, 0.0D, 0.0D);
			world.spawnParticle("flame", d + d4, d1 + d3, d2, 0.0D, 0.0D, 0.0D);
		}
		/*
		 * Supported from z - 1.
		 */
		else if (state == 3)
		{
			world.spawnParticle("smoke", d, d1 + d3, d2 - d4, 0.0D, 0.0D, 0.0D);
			world.spawnParticle("flame", d, d1 + d3, d2 - d4, 0.0D, 0.0D, 0.0D);
		}
		/*
		 * Supported from z + 1.
		 */
		else if (state == 4)
		{
			world.spawnParticle("smoke", d, d1 + d3, d2 + d4, 0.0D, 0.0D, 0.0D);
			world.spawnParticle("flame", d, d1 + d3, d2 + d4, 0.0D, 0.0D, 0.0D);
		}
		/*
		 * Standing on the block below.
		 */
		else
		{
			world.spawnParticle("smoke", d, d1, d2, 0.0D, 0.0D, 0.0D);
			world.spawnParticle("flame", d, d1, d2, 0.0D, 0.0D, 0.0D);
		}
	}

}
