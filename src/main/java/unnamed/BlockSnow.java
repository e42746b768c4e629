/*
 * Thin snow cover whose height comes from the low three metadata bits, one to eight layers.
 * setLayers resets the shared bounds from metadata before each use, and collision is computed
 * separately, one layer lower. Placement and neighbour changes share the canPlaceBlockAt rule
 * through checkCanSurvive, which drops items and clears the block once support is gone; random
 * ticks melt it the same way under strong block light. Harvesting gives one snowball per layer,
 * while quantityDropped returns 0.
 */
package unnamed;

import java.util.Random;

public class BlockSnow extends Block {
    public BlockSnow(int id) {
        super(id, Material.snow);
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
        // Random ticks are what drive the melt check in updateTick.
        this.setTickRandomly(true);
        this.setSoundType(StepSound.STEP);
        this.setLayers(0);
    }

    @Override
    public void registerIcons(IconRegister register) {
        this.blockIcon = register.getBlockByName("snow");
    }

    @Override
    public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
        // Collision height is layers * 0.125, one layer below the drawn top: meta 0 gives a flat
        // box, and meta 7 gives 0.875.
        int layers = world.getBlockMetadata(x, y, z) & 7;
        return AxisAlignedBB.getBoundingBox(x + this.minX, y + this.minY, z + this.minZ, x + this.maxX, y + layers * 0.125F, z + this.maxZ);
    }

    @Override
    public boolean isOpaqueCube() {
        // Not a full cube, so the faces of neighbouring blocks that it touches are still drawn.
        return false;
    }

    @Override
    public boolean renderAsNormalBlock() {
        return false;
    }

    @Override
    public void setBlockBoundsForItemRender() {
        // Items always render as a single layer, whatever metadata the stack holds.
        this.setLayers(0);
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess access, int x, int y, int z) {
        // Bounds are shared by every snow block, so they are refreshed from this position's
        // metadata before each use.
        this.setLayers(access.getBlockMetadata(x, y, z));
    }

    public void setLayers(int meta) {
        // Two sixteenths per layer, using only the low three bits: meta 0 gives 0.125 and meta 7
        // gives a full 1.0.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, (float)(2 * (1 + (meta & 7))) / 16.0F, 1.0F);
    }

    // Needs a full snow layer below, or an opaque (or leaves) block whose material is solid
    @Override
    public boolean canPlaceBlockAt(World world, int x, int y, int z) {
        int below = world.getBlockId(x, y - 1, z);
        // An id of 0 below refuses placement before BLOCKS is indexed. Snow stacks only on a full
        // layer (meta 7).
        return below == 0 ? false : (below == this.blockID && (world.getBlockMetadata(x, y - 1, z) & 7) == 7 ? true : (below == Block.leaves.blockID || Block.blocksList[below].isOpaqueCube() ? world.getBlockMaterial(x, y - 1, z).isSolid() : false));
    }

    @Override
    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId) {
        // Any neighbour change re-runs the placement rule; the returned flag is not needed here.
        this.checkCanSurvive(world, x, y, z);
    }

    /**
     * Removes the layer and drops its items once support is gone, and returns whether it stays.
     */
    public boolean checkCanSurvive(World world, int x, int y, int z) {
        if (!this.canPlaceBlockAt(world, x, y, z)) {
            this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
            world.setBlockToAir(x, y, z);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void harvestBlock(World world, EntityPlayer player, int x, int y, int z, int meta) {
        int snowballId = Item.snowball.itemID;
        // One snowball per layer, so meta 3 drops 4.
        this.dropStack(world, x, y, z, new ItemStack(snowballId, (meta & 7) + 1, 0));
        world.setBlockToAir(x, y, z);
        // The mining stat goes up by one per block, not per layer.
        player.addStat(StatList.mineBlockStatArray[this.blockID], 1);
    }

    @Override
    public int idDropped(int meta, Random random, int fortune) {
        return Item.snowball.itemID;
    }

    @Override
    public int quantityDropped(Random random) {
        // Returns 0 for every random value; the per-layer snowballs come from harvestBlock
        // instead.
        return 0;
    }

    @Override
    public void updateTick(World world, int x, int y, int z, Random random) {
        // Melts once block light exceeds 11, dropping items the same way as when support is lost.
        if (world.getSavedLightValue(EnumSkyBlock.Block, x, y, z) > 11) {
            this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
            world.setBlockToAir(x, y, z);
        }
    }

    @Override
    public boolean shouldSideBeRendered(IBlockAccess access, int x, int y, int z, int side) {
        // The top face (side 1) is always drawn, whatever is above.
        return side == 1 ? true : super.shouldSideBeRendered(access, x, y, z, side);
    }
}
