/*
 * A wooden, non-opaque block with no collision box, a custom renderer and a tile entity built
 * reflectively from a given class. It either stands on the floor as a centred column or hangs on a
 * wall, where metadata 2 to 5 picks which edge a thin slab hugs. Bounds are shared block state, so
 * setBlockBoundsBasedOnState resizes them just before the selection box is taken. Neighbour
 * changes drop the block and clear it once its floor or wall support stops being solid.
 */
package unnamed;

import java.util.Random;

public class BlockMountedTileEntity extends BlockContainer {
	/**
	 * Built through its no-argument constructor in createTileEntity; any failure there is rethrown
	 * as a RuntimeException.
	 */
	public Class tileEntityClass;
	public boolean onFloor;
	
	public BlockMountedTileEntity(int id, Class tileEntityClass, boolean onFloor) {
		super(id, Material.wood);
		
		this.onFloor = onFloor;
		this.tileEntityClass = tileEntityClass;
		
		// Gives X and Z from 0.25 to 0.75 at full height; wall-mounted blocks overwrite this per
		// position.
		float halfWidth = 0.25F;
		
		this.setBlockBounds(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, 1.0F, 0.5F + halfWidth);
	}

	public void registerIcons(IconRegister iconRegister) {

	}

	public Icon getIcon(int side, int meta) {
		return Block.planks.getBlockTextureFromSide(side);
	}

	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
		return null;
	}

	public AxisAlignedBB getSelectedBoundingBox(World world, int x, int y, int z) {
		this.setBlockBoundsBasedOnState(world, x, y, z);
		return super.getSelectedBoundingBox(world, x, y, z);
	}

	public void setBlockBoundsBasedOnState(IBlockAccess access, int x, int y, int z) {
		if (!this.onFloor) {
			int meta = access.getBlockMetadata(x, y, z);
			float minY = 9.0F / 32.0F;
			float maxY = 25.0F / 32.0F;
			float minSide = 0.0F;
			float maxSide = 1.0F;
			float thickness = 2.0F / 16.0F;
			// Reset first so metadata outside 2 to 5 yields a full cube rather than the last
			// block's bounds.
			this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);

			if (meta == 2) {
				// Meta 2: a slab at Z 0.875 to 1.0, 9/32 to 25/32 high, matching the support check
				// at z + 1.
				this.setBlockBounds(minSide, minY, 1.0F - thickness, maxSide, maxY, 1.0F);
			}

			if (meta == 3) {
				this.setBlockBounds(minSide, minY, 0.0F, maxSide, maxY, thickness);
			}

			if (meta == 4) {
				this.setBlockBounds(1.0F - thickness, minY, minSide, 1.0F, maxY, maxSide);
			}

			if (meta == 5) {
				this.setBlockBounds(0.0F, minY, minSide, thickness, maxY, maxSide);
			}
		}
	}

	/**
	 * The type of render function that is called for this block
	 */
	public int getRenderType() {
		return -1;
	}

	public boolean isOpaqueCube() {
		return false;
	}

	public boolean isSideVisible(IBlockAccess world, int x, int y, int z) {
		return true;
	}

	public boolean isNormalCube() {
		return false;
	}

	/**
	 * Returns a new instance of the block's tile entity class.
	 */
	public TileEntity createTileEntity(World world) {
		try {
			return (TileEntity)this.tileEntityClass.newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the quantity of items to drop on block destruction.
	 */
	public int idDropped(int meta, Random rand, int fuck) {
		return Item.sign.itemID;
	}

	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId) {
		boolean shouldDrop = false;

		if (this.onFloor) {
			if (!world.getBlockMaterial(x, y - 1, z).isSolid()) {
				shouldDrop = true;
			}
		} else {
			int meta = world.getBlockMetadata(x, y, z);
			// Starts unsupported, so unknown metadata drops too; only a solid block behind the
			// matching side keeps it.
			shouldDrop = true;

			if (meta == 2 && world.getBlockMaterial(x, y, z + 1).isSolid()) {
				shouldDrop = false;
			}

			if (meta == 3 && world.getBlockMaterial(x, y, z - 1).isSolid()) {
				shouldDrop = false;
			}

			if (meta == 4 && world.getBlockMaterial(x + 1, y, z).isSolid()) {
				shouldDrop = false;
			}

			if (meta == 5 && world.getBlockMaterial(x - 1, y, z).isSolid()) {
				shouldDrop = false;
			}
		}

		if (shouldDrop) {
			this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
			world.setBlockToAir(x, y, z);
		}

		super.onNeighborBlockChange(world, x, y, z, neighborId);
	}

	@Override
	public int idDropped(World world, int x, int y, int z) {
		return Item.sign.itemID;
	}
}
