/*
 * A thin, non-solid climbable block whose metadata (2 to 5) records which horizontal neighbor it
 * hangs on. Placement picks that side from the clicked face and the solid neighbors. Neighbor
 * changes recheck the support and drop the block if the support is gone. The bounds live on the
 * shared block object, so each box query first resets them from the metadata at that position.
 */
package unnamed;

import java.util.Random;

public class LadderBlock extends Block {
    public LadderBlock(int id) {
        super(id, Material.circuits);
        this.setSoundType(StepSound.STEP);
    }

    @Override
    public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
        this.setBlockBoundsBasedOnState(world, x, y, z);
        return super.getCollisionBoundingBoxFromPool(world, x, y, z);
    }

    @Override
    public AxisAlignedBB getSelectedBoundingBox(World world, int x, int y, int z) {
        this.setBlockBoundsBasedOnState(world, x, y, z);
        return super.getSelectedBoundingBox(world, x, y, z);
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess access, int x, int y, int z) {
        this.setBoundsFromSide(access.getBlockMetadata(x, y, z));
    }

    /**
     * Meta 2 hugs the +z face, 3 the -z face, 4 the +x face and 5 the -x face, each 0.125 thick.
     * Any other value leaves the bounds as the last call set them.
     */
    public void setBoundsFromSide(int side) {
        float thickness = 0.125F;
        if (side == 2) {
            this.setBlockBounds(0.0F, 0.0F, 1.0F - thickness, 1.0F, 1.0F, 1.0F);
        }

        if (side == 3) {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, thickness);
        }

        if (side == 4) {
            this.setBlockBounds(1.0F - thickness, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }

        if (side == 5) {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, thickness, 1.0F, 1.0F);
        }

    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean renderAsNormalBlock() {
        return false;
    }

    @Override
    public int getRenderType() {
        return 8;
    }

    @Override
    public boolean canPlaceBlockAt(World world, int x, int y, int z) {
        // Any solid block on one of the four horizontal sides allows placement.
        return world.isBlockNormalCube(x - 1, y, z) ? true : (world.isBlockNormalCube(x + 1, y, z) ? true : (world.isBlockNormalCube(x, y, z - 1) ? true : world.isBlockNormalCube(x, y, z + 1)));
    }

    @Override
    public int onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        // Each check sets the result when nothing has been chosen yet, or when the clicked side
        // matches and that support is solid, so a matching side can override an earlier choice.
        // For example, meta 0, side 1, and solid blocks at z+1 and x-1 give 2. With no solid
        // neighbor the incoming meta is returned.
        int result = meta;
        if (meta == 0 || side == 2) {
            if (world.isBlockNormalCube(x, y, z + 1)) {
                result = 2;
            }
        }

        if (result == 0 || side == 3) {
            if (world.isBlockNormalCube(x, y, z - 1)) {
                result = 3;
            }
        }

        if (result == 0 || side == 4) {
            if (world.isBlockNormalCube(x + 1, y, z)) {
                result = 4;
            }
        }

        if (result == 0 || side == 5) {
            if (world.isBlockNormalCube(x - 1, y, z)) {
                result = 5;
            }
        }

        return result;
    }

    @Override
    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId) {
        int meta = world.getBlockMetadata(x, y, z);
        // Metadata outside 2 to 5 never counts as supported, so such a ladder drops on any
        // neighbor change.
        boolean supported = false;
        if (meta == 2 && world.isBlockNormalCube(x, y, z + 1)) {
            supported = true;
        }

        if (meta == 3 && world.isBlockNormalCube(x, y, z - 1)) {
            supported = true;
        }

        if (meta == 4 && world.isBlockNormalCube(x + 1, y, z)) {
            supported = true;
        }

        if (meta == 5 && world.isBlockNormalCube(x - 1, y, z)) {
            supported = true;
        }

        if (!supported) {
            this.dropBlockAsItem(world, x, y, z, meta, 0);
            world.setBlockToAir(x, y, z);
        }

        super.onNeighborBlockChange(world, x, y, z, neighborId);
    }

    @Override
    public int quantityDropped(Random random) {
        return 1;
    }
}
