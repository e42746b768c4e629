/*
 * Thin panel block whose metadata holds its attached side, its half and whether it is open. It
 * shares a single bounds box per block type, so every selection, collision and ray-trace query
 * first rebuilds the bounds from that position's metadata before calling the base method. Players
 * toggle it by right-click unless it is made of iron. Redstone changes reach it through
 * onNeighborBlockChange and setOpen, and the same call removes it when the block it hangs on is no
 * longer a valid support.
 */
package unnamed;

public class BlockTrapDoor extends Block {
	public BlockTrapDoor(int blockId, Material material) {
		super(blockId, material);
		float f = 0.5F;
		float f1 = 1.0F;
		// With f = 0.5 these bounds span the whole cube; every position-specific query replaces
		// them.
		this.setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f1, 0.5F + f);
		setCreativeTab(CreativeTabs.tabRedstone);
	}

	public boolean isOpaqueCube() {
		return false;
	}

	public boolean renderAsNormalBlock() {
		return false;
	}

	/**
	 * Movement is blocked only while the panel is closed.
	 */
	public boolean getBlocksMovement(World blockAccess, int x, int y, int z) {
		return !isOpen(blockAccess.getBlockMetadata(x, y, z));
	}

	public int getRenderType() {
		return 0;
	}

	public AxisAlignedBB getSelectedBoundingBox(World world, int x, int y, int z) {
		this.setBlockBoundsBasedOnState(world, x, y, z);
		return super.getSelectedBoundingBox(world, x, y, z);
	}

	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
		this.setBlockBoundsBasedOnState(world, x, y, z);
		return super.getCollisionBoundingBoxFromPool(world, x, y, z);
	}

	public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, int x, int y, int z) {
		this.setBoundsFromMeta(blockAccess.getBlockMetadata(x, y, z));
	}

	public void setBlockBoundsForItemRender() {
		// The item form is drawn as a 0.1875-thick slab centred at height 0.5, from 0.40625 to
		// 0.59375.
		float f = 0.1875F;
		setBlockBounds(0.0F, 0.5F - f / 2.0F, 0.0F, 1.0F, 0.5F + f / 2.0F, 1.0F);
	}

	// Bit 8 selects the upper half, bit 4 the open state, the low two bits the attached side.
	public void setBoundsFromMeta(int meta) {
		float f = 0.1875F;

		// A closed panel is a 0.1875-thick slab at the top or bottom of the cell.
		if ((meta & 8) != 0) {
			setBlockBounds(0.0F, 1.0F - f, 0.0F, 1.0F, 1.0F, 1.0F);
		} else {
			this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, f, 1.0F);
		}

		// When open, a vertical slab against one face replaces the half-based bounds entirely. For
		// example, meta 4 (open, side 0) gives z from 0.8125 to 1.
		if (isOpen(meta)) {
			if ((meta & 3) == 0) {
				this.setBlockBounds(0.0F, 0.0F, 1.0F - f, 1.0F, 1.0F, 1.0F);
			}

			if ((meta & 3) == 1) {
				this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, f);
			}

			if ((meta & 3) == 2) {
				this.setBlockBounds(1.0F - f, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
			}

			if ((meta & 3) == 3) {
				this.setBlockBounds(0.0F, 0.0F, 0.0F, f, 1.0F, 1.0F);
			}
		}
	}

	public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player) {
	}

	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Iron panels consume the click without changing state, so only setOpen can move them.
		if (this.blockMaterial == Material.iron) {
			return true;
		}
		else {
			int meta = world.getBlockMetadata(x, y, z);
			// XOR flips only bit 4, keeping the side and half bits.
			world.setBlockMetadataWithNotify(x, y, z, meta ^ 4, 2);
			world.playAuxSFXAtEntity(player, 1003, x, y, z, 0);
			return true;
		}
	}

	public void setOpen(World world, int x, int y, int z, boolean open) {
		int meta = world.getBlockMetadata(x, y, z);

		// Acts only when the requested state differs, so a repeated signal plays no sound.
		if (((meta & 4) > 0) != open) {
			world.setBlockMetadataWithNotify(x, y, z, meta ^ 4, 2);
			world.playAuxSFXAtEntity((EntityPlayer)null, 1003, x, y, z, 0);
		}
	}

	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborBlockId) {
		// Runs only on the server side, where isRemote is false.
		if (!world.isRemote) {
			int meta = world.getBlockMetadata(x, y, z);
			int attachX = x;
			int attachZ = z;

			// The support is looked up with the same side-to-offset mapping that
			// canPlaceBlockOnSide uses; side 0 looks at z+1.
			if ((meta & 3) == 0) {
				attachZ = z + 1;
			}

			if ((meta & 3) == 1) {
				--attachZ;
			}

			if ((meta & 3) == 2) {
				attachX = x + 1;
			}

			if ((meta & 3) == 3) {
				--attachX;
			}

			// Drops use the metadata read before removal.
			if (!isSupportingBlock(world.getBlockId(attachX, y, attachZ))) {
				world.setBlockToAir(x, y, z);
				dropBlockAsItem(world, x, y, z, meta, 0);
			}

			boolean powered = world.isBlockIndirectlyGettingPowered(x, y, z);

			// The open state is updated only when the panel is powered or the neighbour can supply
			// power. An unrelated neighbour change therefore never closes a panel that was opened
			// by hand.
			if (powered || neighborBlockId > 0 && Block.blocksList[neighborBlockId].canProvidePower()) {
				this.setOpen(world, x, y, z, powered);
			}
		}
	}

	public TileOrEntityRef collisionRayTrace(World world, int x, int y, int z, Vec3Type start, Vec3Type end) {
		this.setBlockBoundsBasedOnState(world, x, y, z);
		return super.collisionRayTrace(world, x, y, z, start, end);
	}

	/**
	 * Clicked faces 2 to 5 map to sides 0 to 3, and the top and bottom faces leave side 0.
	 * Clicking the upper half of a wall face sets bit 8; for example, face 4 with hitY 0.7 returns
	 * 2 | 8 = 10. itemMeta is ignored.
	 */
	public int onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int itemMeta) {
		int meta = 0;

		if (side == 2) {
			meta = 0;
		}

		if (side == 3) {
			meta = 1;
		}

		if (side == 4) {
			meta = 2;
		}

		if (side == 5) {
			meta = 3;
		}

		if (side != 1 && side != 0 && hitY > 0.5F) {
			meta |= 8;
		}

		return meta;
	}

	public boolean canPlaceBlockOnSide(World world, int x, int y, int z, int side) {
		// Top and bottom faces are rejected; on a wall face the support is the block behind it.
		if (side == 0) {
			return false;
		}
		else if (side == 1) {
			return false;
		}
		else {
			if (side == 2) {
				++z;
			}

			if (side == 3) {
				--z;
			}

			if (side == 4) {
				++x;
			}

			if (side == 5) {
				--x;
			}

			return isSupportingBlock(world.getBlockId(x, y, z));
		}
	}

	// Bit 4 of the metadata marks the trapdoor as open.
	public static boolean isOpen(int meta) {
		return (meta & 4) != 0;
	}

	/**
	 * Ids of 0 or below and empty registry slots count as no support. Opaque, normally rendered
	 * blocks qualify, as do glowstone, fence gates and pipe blocks.
	 */
	public static boolean isSupportingBlock(int blockId) {
		if (blockId <= 0) {
			return false;
		} else {
			Block block = Block.blocksList[blockId];
			return block != null && (block.blockMaterial.isOpaque() && block.renderAsNormalBlock() ||
										block == Block.glowStone ||
										block instanceof AbstractFenceGateBlock ||
										block instanceof PipeBlock);
		}
	}
}
