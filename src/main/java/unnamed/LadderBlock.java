package unnamed;

import java.util.Random;

public class LadderBlock extends Block {
    public LadderBlock(int id) {
        super(id, Material.DECORATION);
        this.setSoundType(StepSound.STEP);
    }

    @Override
    public AABB getCollisionBox(World world, int x, int y, int z) {
        // Bounds are refreshed from this position's metadata first, since they depend on the
        // facing.
        this.updateShape(world, x, y, z);
        return super.getCollisionBox(world, x, y, z);
    }

    @Override
    public AABB getSelectedBoundingBox(World world, int x, int y, int z) {
        this.updateShape(world, x, y, z);
        return super.getSelectedBoundingBox(world, x, y, z);
    }

    @Override
    public void updateShape(IBlockAccess access, int x, int y, int z) {
        this.setBoundsFromSide(access.getMetadata(x, y, z));
    }

    /**
     * The side value names the attached face: 2 hugs z+1, 3 hugs z-1, 4 hugs x+1, and 5 hugs x-1.
     * Any other value keeps the previous bounds.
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
    public boolean isFullCube() {
        return false;
    }

    @Override
    public int getRenderType() {
        return 8;
    }

    @Override
    public boolean canPlaceAt(World world, int x, int y, int z) {
        // Any solid horizontal neighbour is enough to allow placement.
        return world.isSideSolid(x - 1, y, z) ? true : (world.isSideSolid(x + 1, y, z) ? true : (world.isSideSolid(x, y, z - 1) ? true : world.isSideSolid(x, y, z + 1)));
    }

    @Override
    public int getPlacedMetadata(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        // Checks run in the order 2, 3, 4, 5. Once a facing is chosen, a later check replaces it
        // only if it matches the clicked side. With meta 0 and no solid neighbour, the result
        // stays 0.
        int result = meta;
        if (meta == 0 || side == 2) {
            if (world.isSideSolid(x, y, z + 1)) {
                result = 2;
            }
        }

        if (result == 0 || side == 3) {
            if (world.isSideSolid(x, y, z - 1)) {
                result = 3;
            }
        }

        if (result == 0 || side == 4) {
            if (world.isSideSolid(x + 1, y, z)) {
                result = 4;
            }
        }

        if (result == 0 || side == 5) {
            if (world.isSideSolid(x - 1, y, z)) {
                result = 5;
            }
        }

        return result;
    }

    @Override
    public void onNeighborChanged(World world, int x, int y, int z, int neighborId) {
        int meta = world.getMetadata(x, y, z);
        boolean supported = false;
        // Each facing needs the same neighbour as at placement. Any meta outside 2 to 5 is never
        // supported, so the ladder drops.
        if (meta == 2 && world.isSideSolid(x, y, z + 1)) {
            supported = true;
        }

        if (meta == 3 && world.isSideSolid(x, y, z - 1)) {
            supported = true;
        }

        if (meta == 4 && world.isSideSolid(x + 1, y, z)) {
            supported = true;
        }

        if (meta == 5 && world.isSideSolid(x - 1, y, z)) {
            supported = true;
        }

        if (!supported) {
            this.dropItems(world, x, y, z, meta, 0);
            world.setAir(x, y, z);
        }

        // The parent handler still runs, even after the ladder has been removed.
        super.onNeighborChanged(world, x, y, z, neighborId);
    }

    @Override
    public int quantityDropped(Random random) {
        return 1;
    }
}
