/*
 * Slippery, translucent breakable block that becomes water when melted or broken over solid or
 * liquid ground. harvestBlock drops the block itself when canSilkHarvest and hasEnchantFive both
 * hold. Otherwise, on the server, it drops normally and places flowing water if the block below is
 * solid or liquid. updateTick turns it into still water once block light is too high. On the
 * client both paths only clear the block.
 */
package unnamed;

import java.util.Random;

public class IceBlock extends BlockBreakable {

    public IceBlock(int id) {
        super(id, "ice", Material.ice, false);

        // Entities slide on this block with slipperiness 0.98.
        this.slipperiness = 0.98F;
        this.setTranslucent(true);
        this.setSoundType(StepSound.GLASS);
    }

    @Override
    public int getRenderType() {
        return 1;
    }

    @Override
    public boolean shouldSideBeRendered(IBlockAccess world, int x, int y, int z, int side) {
        // Faces 0 and 1 are swapped before the superclass decides culling: a bottom-face query is
        // checked as face 1, and a top-face query as face 0.
        return super.shouldSideBeRendered(world, x, y, z, 1 - side);
    }

    @Override
    public void harvestBlock(World world, EntityPlayer player, int x, int y, int z, int meta) {
        player.addStat(StatList.mineBlockStatArray[this.blockID], 1);
        player.addExhaustion(0.025F);

        if (this.canSilkHarvest() && EnchantmentHelper.hasEnchantFive(player)) {
            ItemStack itemstack = this.createStackedBlock(meta);

            if (itemstack != null) {
                this.dropBlockAsItem(world, x, y, z, itemstack);
            }
        } else {
            // The client only clears the block and returns before any drops or water placement.
            if (world.isRemote) {
                world.setBlockToAir(x, y, z);
                return;
            }
            // The level from getEnchantSixLevel is passed on to the drop call.
            int i1 = EnchantmentHelper.getEnchantSixLevel(player);
            this.dropBlockAsItem(world, x, y, z, meta, i1);
            Material material = world.getBlockMaterial(x, y - 1, z);

            // Water only appears over a solid or liquid floor.
            if (material.isSolid() || material.isLiquid()) {
                world.setBlock(x, y, z, Block.waterMoving.blockID);
            }
        }
    }

    @Override
    public int quantityDropped(Random random) {
        // Each drop roll reports zero items.
        return 0;
    }

    @Override
    public void updateTick(World world, int x, int y, int z, Random rand) {
        // Melting threshold example: with a light opacity of 3, saved block light must exceed 8.
        if (world.getSavedLightValue(EnumSkyBlock.Block, x, y, z) > 11 - Block.lightOpacity[this.blockID]) {
            if (world.isRemote) {
                world.setBlockToAir(x, y, z);
                return;
            }
            this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z), 0);
            world.setBlock(x, y, z, Block.waterStill.blockID);
        }
    }

    @Override
    public int getRenderPass() {
        return 0;
    }
}
