package unnamed;

/**
 * The fence gate block type.
 */
public class FenceGateBlock extends BlockDirectional {

	public FenceGateBlock(int id1) {
		super(id1, Material.wood);
		setCreativeTab(CreativeTabs.tabDecorations);
	}

	/**
	 * Gets the block texture icon for the given side and metadata value.
	 *
	 * @param side the Side for which to get the icon
	 * @param metadata the block metadata
	 * @return the block icon
	 */
	@Override
	public Icon getIcon(int side, int metadata) {
		// Every side and metadata value uses the oak icon.
		return Block.planks.getBlockTextureFromSide(side);
	}

	/**
	 * Tests if the block can placed at the given location.
	 *
	 * @param world the world containing the block
	 * @param x the X-coordinate
	 * @param y the Y-coordinate
	 * @param z the Z-coordinate
	 * @return whether the block can stay there
	 */
	@Override
	public boolean canPlaceBlockAt(World world, int x, int y, int z) {
		// The gate needs a solid-rendering block directly below it before the base check is
		// applied.
		return !world.getBlockMaterial(x, y - 1, z).isSolid() ? false : super.canPlaceBlockAt(world, x, y, z);
	}

	/**
	 * Gets the collision box of the block; open gates have none.
	 *
	 * @param world the world containing the block
	 * @param x the X-coordinate
	 * @param y the Y-coordinate
	 * @param z the Z-coordinate
	 * @return the collision box, or null when open
	 */
	@Override
	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
		int data = world.getBlockMetadata(x, y, z);
		// Open gates return no box, so entities pass through.
		if(isOpen(data)) {
			return null;
		}
		if(data == 2 || data == 0) {
			// The box is 1.5 high, taller than the block. Directions 0 and 2 give a thin slab
			// spanning 0.375 to 0.625 on z.
			return AxisAlignedBB.getPool().getAABB(x, y, (double) z + 0.375D, x + 1, (double) y + 1.5D, (double) z + 0.625D);
		} else {
			return AxisAlignedBB.getPool().getAABB((double) x + 0.375D, y, z, (double) x + 0.625D, (double) y + 1.5D, z + 1);
		}
	}

	/**
	 * Updates the block bounds based on its current state.
	 *
	 * @param world the world containing the block
	 * @param x the X coordinate
	 * @param y the Y coordinate
	 * @param z the Z coordinate
	 */
	@Override
	public void setBlockBoundsBasedOnState(IBlockAccess world, int x, int y, int z) {
		// The open bit is masked off so that the direction alone picks the bounds.
		int data = getDirection(world.getBlockMetadata(x, y, z));

		if(data == 2 || data == 0) {
			setBlockBounds(0.0F, 0.0F, 0.375F, 1.0F, 1.0F, 0.625F);
		} else {
			setBlockBounds(0.375F, 0.0F, 0.0F, 0.625F, 1.0F, 1.0F);
		}
	}

	/**
	 * If this block doesn't render as an ordinary block it will return False (EG: portals and glass).
	 */
	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	/**
	 * If this block doesn't render as an ordinary block it will return False (EG: portals and glass).
	 */
	@Override
	public boolean renderAsNormalBlock() {
		return false;
	}

	/**
	 * Checks whether the gate at the given location is open.
	 */
	@Override
	public boolean getBlocksMovement(World world, int x, int y, int z) {
		return isOpen(world.getBlockMetadata(x, y, z));
	}

	/**
	 * The type of render function that is called for this block
	 */
	@Override
	public int getRenderType() {
		return 21;
	}

	/**
	 * Called when the block is placed; turns it to face the placer's direction.
	 */
	@Override
	public void onBlockPlacedBy(World world, int x, int y, int z, LivingEntity entity, ItemStack itemStack) {
		// Yaw maps to 0 to 3. For example, 90 degrees gives floor(1.5) = 1, and -90 gives
		// floor(-0.5) = -1, which & 3 makes 3.
		int playerDirection = (MathHelper.floorDouble((double) ((entity.rotationYaw * 4F) / 360F) + 0.5D) & 3) % 4;
		world.setBlockMetadataWithNotify(x, y, z, playerDirection, 2);
	}

	/**
	 * Called upon block activation (right click on the block.)
	 */
	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer entityPlayer, int itemStack, float itemInFirstSlot, float f, float f1) {
		int data = world.getBlockMetadata(x, y, z);

		if(isOpen(data)) {
			// Masking with -5 clears the open bit (4) and keeps the direction bits.
			world.setBlockMetadataWithNotify(x, y, z, data & -5, 2);
		} else {
			int playerDirection = (MathHelper.floorDouble((double) ((entityPlayer.rotationYaw * 4F) / 360F) + 0.5D) & 3) % 4;
			// When the player faces opposite the gate, for example gate 0 and player 2, the gate
			// takes the player's direction before opening.
			if(getDirection(data) == (playerDirection + 2) % 4) {
				data = playerDirection;
			}
			world.setBlockMetadataWithNotify(x, y, z, data | 4, 2);
		}
		world.playAuxSFXAtEntity(entityPlayer, 1003, x, y, z, 0);
		// Activation always reports as handled.
		return true;
	}

	/**
	 * Lets the block know when one of its neighbor changes. Doesn't know which neighbor changed (coordinates passed are
	 * their own) Args: x, y, z, neighbor blockID
	 */
	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighbor) {
		// Only the server side changes the gate state.
		if(!world.isRemote) {
			int data = world.getBlockMetadata(x, y, z);
			boolean isPowered = world.isBlockIndirectlyGettingPowered(x, y, z);
			// The gate reacts only when powered or when a power-providing block changed. A neighbor
			// ID of 0 or less skips the table lookup.
			if(isPowered || neighbor > 0 && Block.blocksList[neighbor].canProvidePower()) {
				// State and event change only on a real transition, so repeated updates do not
				// replay the sound event.
				if(isPowered && !isOpen(data)) {
					world.setBlockMetadataWithNotify(x, y, z, data | 4, 2);
					world.playAuxSFXAtEntity((EntityPlayer) null, 1003, x, y, z, 0);
				} else if(!isPowered && isOpen(data)) {
					world.setBlockMetadataWithNotify(x, y, z, data & -5, 2);
					world.playAuxSFXAtEntity((EntityPlayer) null, 1003, x, y, z, 0);
				}
			}
		}
	}

	/**
	 * Bit 4 marks the gate open, and the low two bits hold the direction.
	 */
	public static boolean isOpen(int meta) {
		if((meta & 4) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Should the given side of this block be rendered?
	 *
	 * @param world the world containing the block
	 * @param x the X-coordinate
	 * @param y the Y-coordinate
	 * @param z the Z-coordinate
	 * @param side the Side to be tested
	 * @return Render the side
	 */
	@Override
	public boolean shouldSideBeRendered(IBlockAccess world, int x, int y, int z, int side) {
		// All faces are drawn, regardless of neighbors.
		return true;
	}

	@Override
	public void registerIcons(IconRegister register) {
	}
}
