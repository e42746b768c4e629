/*
 * Implements a climbing block whose low four metadata bits record which horizontal neighbours it
 * clings to. Bit n matches Direction offset index n. Placement turns the clicked side into one
 * bit, and setBlockBoundsBasedOnState builds a thin slab for each set bit. onNeighborBlockChange
 * calls updateWire to drop bits that lost support and removes the block when nothing holds it.
 * Random ticks let it spread up, sideways or down unless enough copies are nearby. It has no
 * collision box and yields its own item directly only when harvested with shears.
 */
package unnamed;

import java.util.Random;

/**
 * The four low bits of the meta each stand for one attached side. The bounds, placement, update
 * and spreading methods below must all agree on which bit means which side.
 */
public class BlockVine extends Block
{
	public BlockVine(int id)
	{
		super(id, Material.vine);
		// Random ticks drive updateTick, which is the only path that spreads the block.
		setTickRandomly(true);
		setCreativeTab(CreativeTabs.tabDecorations);
	}
	
	public void setBlockBoundsForItemRender()
	{
		// The held-item form is drawn as a full cube, whatever the metadata would give.
		setBlockBounds(0F, 0F, 0F, 1F, 1F, 1F);
	}
	
	public int getRenderType()
	{
		return 20;
	}
	
	public boolean isOpaqueCube()
	{
		return false;
	}
	
	public boolean renderAsNormalBlock()
	{
		return false;
	}
	
	/**
	 * Starts from an inverted box (min 1, max 0), and each set side bit widens it. If meta is 0
	 * and nothing above connects, the inverted box is passed on unchanged.
	 */
	public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, int x, int y, int z)
	{
		// A slab 1/16 thick, so a far-side slab spans 1 - 0.0625 = 0.9375 to 1.
		float thickness = 0.0625F;
		int meta = blockAccess.getBlockMetadata(x, y, z);
		float minX = 1.0F;
		float minY = 1.0F;
		float minZ = 1.0F;
		float maxX = 0.0F;
		float maxY = 0.0F;
		float maxZ = 0.0F;
		// Any nonzero meta already counts as attached, so a meta whose low bits are all clear
		// still skips the hanging check.
		boolean attached = meta > 0;
		if ((meta & 0x2) != 0)
		{
			// Taking max against 0 simply gives thickness, so bit 2 alone yields a slab at x 0 to
			// 0.0625.
			maxX = Math.max(maxX, thickness);
			minX = 0.0F;
			minY = 0.0F;
			maxY = 1.0F;
			minZ = 0.0F;
			maxZ = 1.0F;
			attached = true;
		}
		if ((meta & 0x8) != 0)
		{
			// Bit 8 alone yields x 0.9375 to 1. With bits 2 and 8 together minX stays 0, so x
			// spans the full block.
			minX = Math.min(minX, 1.0F - thickness);
			maxX = 1.0F;
			minY = 0.0F;
			maxY = 1.0F;
			minZ = 0.0F;
			maxZ = 1.0F;
			attached = true;
		}
		// Z bits reset X to the full 0..1 range. For example, meta 0x2|0x4 first gives x
		// 0..0.0625, then ends as a full cube.
		if ((meta & 0x4) != 0)
		{
			maxZ = Math.max(maxZ, thickness);
			minZ = 0.0F;
			minX = 0.0F;
			maxX = 1.0F;
			minY = 0.0F;
			maxY = 1.0F;
			attached = true;
		}
		if ((meta & 0x1) != 0)
		{
			minZ = Math.min(minZ, 1.0F - thickness);
			maxZ = 1.0F;
			minX = 0.0F;
			maxX = 1.0F;
			minY = 0.0F;
			maxY = 1.0F;
			attached = true;
		}
		if (!attached)
		{
			// no side attachment: hang from the block above
			if (canConnectTo(blockAccess.getBlockId(x, y + 1, z)))
			{
				// The result is a slab at y 0.9375 to 1 across the full x and z range.
				minY = Math.min(minY, 1.0F - thickness);
				maxY = 1.0F;
				minX = 0.0F;
				maxX = 1.0F;
				minZ = 0.0F;
				maxZ = 1.0F;
			}
		}
		setBlockBounds(minX, minY, minZ, maxX, maxY, maxZ);
	}
	
	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z)
	{
		// Returning null gives the block no collision box, so entities pass through it.
		return null;
	}
	
	public boolean canPlaceBlockOnSide(World world, int x, int y, int z, int side)
	{
		// Side 0 and any unlisted side fall through to false.
		switch (side)
		{
		case 1:
			return canConnectTo(world.getBlockId(x, y + 1, z));
		case 2:
			return canConnectTo(world.getBlockId(x, y, z + 1));
		case 3:
			return canConnectTo(world.getBlockId(x, y, z - 1));
		case 4:
			return canConnectTo(world.getBlockId(x + 1, y, z));
		case 5:
			return canConnectTo(world.getBlockId(x - 1, y, z));
		}
		return false;
	}
	
	public boolean canConnectTo(int id)
	{
		// Checked before indexing, so id 0 never reaches the array lookup.
		if (id == 0)
		{
			return false;
		}
		else
		{
			// blocksList[id] is read without a null check, so every nonzero id passed here must
			// have a registered block.
			Block block = blocksList[id];
			// Only blocks that render as a normal cube and whose material blocks movement count as
			// support.
			if (block.renderAsNormalBlock() && block.blockMaterial.blocksMovement())
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns false when no side bits remain and the block above does not connect; the neighbor
	 * handler then removes the block. Meta 0 skips the loop, so such a block survives only if it
	 * hangs from above.
	 */
	public boolean updateWire(World world, int x, int y, int z)
	{
		int meta = world.getBlockMetadata(x, y, z);
		int newMeta = meta;
		if (meta > 0)
		{
			for (int dir = 0; dir <= 3; ++dir)
			{
				// For example, dir 2 tests mask 4 against the neighbour at Direction offset index
				// 2.
				int mask = 1 << dir;
				// drop sides that lost their support, unless the same side continues in the block above
				if ((meta & mask) != 0
						&& !canConnectTo(world.getBlockId(x + Direction.offsetX[dir], y, z + Direction.offsetZ[dir]))
						&& (world.getBlockId(x, y + 1, z) != blockID || (world.getBlockMetadata(x, y + 1, z) & mask) == 0))
				{
					newMeta &= ~mask;
				}
			}
		}
		if (newMeta == 0 && !canConnectTo(world.getBlockId(x, y + 1, z)))
		{
			return false;
		}
		// Writes only on change, with flag 2; both outcomes still count as supported.
		if (newMeta != meta)
		{
			world.setBlockMetadataWithNotify(x, y, z, newMeta, 2);
			return true;
		}
		return true;
	}
	
	public int getBlockColor()
	{
		// Inventory colour uses the fixed basic foliage colour, while colorMultiplier uses the
		// biome's colour in the world.
		return ColorizerFoliage.getFoliageColorBasic();
	}
	
	public int getRenderColor(int meta)
	{
		return ColorizerFoliage.getFoliageColorBasic();
	}
	
	public int colorMultiplier(IBlockAccess blockAccess, int x, int y, int z)
	{
		// Reads only the x/z column, so the result ignores y.
		return blockAccess.getBiomeGenForCoords(x, z).getBiomeFoliageColor();
	}
	
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
	{
		// Nothing happens while this world flag is set.
		if (!world.isRemote)
		{
			// updateWire has already written any reduced metadata when it returns true.
			if (!updateWire(world, x, y, z))
			{
				// Runs the drop call with the current meta first, then clears the position.
				dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
				world.setBlockToAir(x, y, z);
			}
		}
	}
	
	public void updateTick(World world, int x, int y, int z, Random random)
	{
		// Acts on only about one in four calls.
		if (!world.isRemote && world.rand.nextInt(4) == 0)
		{
			// Scans a 9 x 9 area over 3 layers (243 positions, including this one); the fifth
			// match sets tooMany.
			int radius = 4;
			int remaining = 5;
			boolean tooMany = false;
			// stop spreading once enough of this block is found nearby
			search:
			for (int bx = x - radius; bx <= x + radius; ++bx)
			{
				for (int bz = z - radius; bz <= z + radius; ++bz)
				{
					for (int by = y - 1; by <= y + 1; ++by)
					{
						// Because this block is counted too, four other copies within range are
						// enough to set tooMany.
						if (world.getBlockId(bx, by, bz) == blockID && --remaining <= 0)
						{
							tooMany = true;
							break search;
						}
					}
				}
			}
			int meta = world.getBlockMetadata(x, y, z);
			// dir is a side index from 0 to 5. 1 tries upward and 2 to 5 try sideways. 0 goes
			// downward, and so does a sideways pick whose bit is already set.
			int dir = world.rand.nextInt(6);
			int facing = Direction.sideToDir[dir];
			// Falls through to the downward step when the upward check fails. tooMany blocks
			// upward and sideways growth but never downward growth.
			if (dir == 1)
			{
				if (y < 255 && world.isAirBlock(x, y + 1, z))
				{
					if (tooMany)
					{
						return;
					}
					// A random 4-bit subset of the current sides, narrowed to sides that connect
					// one level up.
					int spreadMeta = world.rand.nextInt(16) & meta;
					if (spreadMeta > 0)
					{
						for (int side = 0; side <= 3; ++side)
						{
							// Example: meta 5 and a roll of 6 give spreadMeta 4. That bit is then
							// removed if the neighbour one level up at index 2 cannot support.
							if (!canConnectTo(world.getBlockId(x + Direction.offsetX[side], y + 1, z + Direction.offsetZ[side])))
							{
								spreadMeta &= ~(1 << side);
							}
						}
						if (spreadMeta > 0)
						{
							// Flag 2 is passed on every write in this method, the same value
							// updateWire uses.
							world.setBlock(x, y + 1, z, blockID, spreadMeta, 2);
						}
					}
					return;
				}
			}
			else if (dir >= 2 && dir <= 5 && (meta & 1 << facing) == 0)
			{
				if (tooMany)
				{
					return;
				}
				int neighborId = world.getBlockId(x + Direction.offsetX[facing], y, z + Direction.offsetZ[facing]);
				// A present neighbor ends the sideways attempt either way. The side bit is set
				// only when both checks on it pass.
				if (neighborId != 0 && blocksList[neighborId] != null)
				{
					if (blocksList[neighborId].blockMaterial.isOpaque() && blocksList[neighborId].renderAsNormalBlock())
					{
						world.setBlockMetadataWithNotify(x, y, z, meta | 1 << facing, 2);
					}
					return;
				}
				// For facing 0: left 1, right 3, and the opposite side (facing + 2 & 3) is 2.
				int left = facing + 1 & 3;
				int right = facing + 3 & 3;
				// Tried in order: same-level diagonal on the left, then on the right, then
				// wrapping around a corner, then hanging under the block above the front cell.
				if ((meta & 1 << left) != 0 && canConnectTo(world.getBlockId(x + Direction.offsetX[facing] + Direction.offsetX[left], y, z + Direction.offsetZ[facing] + Direction.offsetZ[left])))
				{
					// The new block fills the front cell and clings to the left-hand block just
					// found, so it carries only that one bit.
					world.setBlock(x + Direction.offsetX[facing], y, z + Direction.offsetZ[facing], blockID, 1 << left, 2);
					return;
				}
				else if ((meta & 1 << right) != 0 && canConnectTo(world.getBlockId(x + Direction.offsetX[facing] + Direction.offsetX[right], y, z + Direction.offsetZ[facing] + Direction.offsetZ[right])))
				{
					world.setBlock(x + Direction.offsetX[facing], y, z + Direction.offsetZ[facing], blockID, 1 << right, 2);
					return;
				}
				else if ((meta & 1 << left) != 0 && world.isAirBlock(x + Direction.offsetX[facing] + Direction.offsetX[left], y, z + Direction.offsetZ[facing] + Direction.offsetZ[left]) && canConnectTo(world.getBlockId(x + Direction.offsetX[left], y, z + Direction.offsetZ[left])))
				{
					// Placed diagonally with the opposite side bit, so the new block faces back
					// toward the side it wraps around.
					world.setBlock(x + Direction.offsetX[facing] + Direction.offsetX[left], y, z + Direction.offsetZ[facing] + Direction.offsetZ[left], blockID, 1 << (facing + 2 & 3), 2);
					return;
				}
				else if ((meta & 1 << right) != 0 && world.isAirBlock(x + Direction.offsetX[facing] + Direction.offsetX[right], y, z + Direction.offsetZ[facing] + Direction.offsetZ[right]) && canConnectTo(world.getBlockId(x + Direction.offsetX[right], y, z + Direction.offsetZ[right])))
				{
					world.setBlock(x + Direction.offsetX[facing] + Direction.offsetX[right], y, z + Direction.offsetZ[facing] + Direction.offsetZ[right], blockID, 1 << (facing + 2 & 3), 2);
					return;
				}
				else if (canConnectTo(world.getBlockId(x + Direction.offsetX[facing], y + 1, z + Direction.offsetZ[facing])))
				{
					// Meta 0 leaves only the hanging case to hold this block up.
					world.setBlock(x + Direction.offsetX[facing], y, z + Direction.offsetZ[facing], blockID, 0, 2);
				}
				return;
			}
			// For y 0 and 1, no downward growth happens.
			if (y > 1)
			{
				int belowId = world.getBlockId(x, y - 1, z);
				if (belowId == 0)
				{
					// Example: meta 3 with a roll of 10 gives 2, so the block below clings only to
					// the bit-2 side. A roll that shares no bits places nothing.
					int spreadMeta = world.rand.nextInt(16) & meta;
					if (spreadMeta > 0)
					{
						world.setBlock(x, y - 1, z, blockID, spreadMeta, 2);
					}
				}
				else if (belowId == blockID)
				{
					int spreadMeta = world.rand.nextInt(16) & meta;
					int belowMeta = world.getBlockMetadata(x, y - 1, z);
					// Writes only when the OR adds new bits.
					if (belowMeta != (belowMeta | spreadMeta))
					{
						world.setBlockMetadataWithNotify(x, y - 1, z, belowMeta | spreadMeta, 2);
					}
				}
			}
		}
	}
	
	public int onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		// sideMeta 0 means no horizontal side was clicked, which the return below uses to keep the
		// incoming meta.
		int sideMeta = 0;
		switch (side)
		{
		case 2:
			sideMeta = 1;
			break;
		case 3:
			sideMeta = 4;
			break;
		case 4:
			sideMeta = 8;
			break;
		case 5:
			sideMeta = 2;
		}
		// Sides 2..5 map to bits 1, 4, 8 and 2, matching the slabs in the bounds method. Any other
		// side keeps the incoming meta.
		return sideMeta != 0 ? sideMeta : meta;
	}
	
	public int idDropped(int meta, Random random, int fortune)
	{
		return 0;
	}
	
	public int quantityDropped(Random random)
	{
		return 0;
	}
	
	public void harvestBlock(World world, EntityPlayer player, int x, int y, int z, int meta)
	{
		// The getter is checked for null before its field is read.
		if (!world.isRemote && player.getCurrentItem() != null && player.getCurrentItem().itemID == Item.shears.itemID)
		{
			// Adds one to the mining stat for this block id before dropping the item.
			player.addStat(StatList.mineBlockStatArray[blockID], 1);
			// Always drops one item with damage 0, whatever side bits the block had.
			dropStack(world, x, y, z, new ItemStack(Block.vine, 1, 0));
		}
		else
		{
			// Any other case gets the superclass handling.
			super.harvestBlock(world, player, x, y, z, meta);
		}
	}
}
