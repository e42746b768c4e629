package unnamed;

import java.util.List;
import java.util.Random;

public class BlockPortal extends BlockContainer {
  public static boolean portalDisabled;

  public BlockPortal(int id, Material material) {
    super(id, material);
    setLightValue(1F);
  }

  @Override
  public TileEntity createTileEntity(World world) {
    return new TileEntityEndPortal();
  }

  @Override
  public void setBlockBoundsBasedOnState(IBlockAccess blocks, int x, int y, int z) {
    // A flat slab one sixteenth of a block thick at the bottom of the space.
    setBlockBounds(0F, 0F, 0F, 1F, 0.0625F, 1F);
  }

  @Override
  public boolean shouldSideBeRendered(IBlockAccess blocks, int x, int y, int z, int side) {
    // Only side 0 can render, and every other face is always hidden.
    return side != 0 ? false : super.shouldSideBeRendered(blocks, x, y, z, side);
  }

  /**
   * Adding no boxes lets entities pass through the block.
   */
  @Override
  public void addCollisionBoxesToList(World world, int x, int y, int z, AxisAlignedBB mask,
      List out, Entity source) {
    // Do nothing...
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
  public int quantityDropped(Random random) {
    // Breaking the block drops nothing.
    return 0;
  }

  @Override
  public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity entity) {
    // Only entities that are neither riding nor ridden go to the end, and only on the server
    // side.
    if (entity.ridingEntity == null && entity.riddenBy == null) {
      if (!world.isRemote) {
        entity.travelToDimension(1);
      }
    }
  }

  @Override
  public void randomDisplayTick(World world, int x, int y, int z, Random rng) {
    // Smoke appears at a random x and z within the block, 0.8 up, with no velocity.
    world.spawnParticle("smoke", x + rng.nextFloat(), y + 0.8F, z + rng.nextFloat(), 0D, 0D, 0D);
  }

  @Override
  public int getRenderType() {
    return -1;
  }

  @Override
  public void onBlockAdded(World world, int x, int y, int z) {
    // No portal is attempted while portalDisabled is set or in dimension 0.
    if (!portalDisabled && world.provider.dimensionId != 0) {
      world.tryCreatePortal(x, y, z);
    }
  }

  @Override
  public int getRenderBlockPass(World world, int x, int y, int z) {
    return 0;
  }

  @Override
  public void registerIcons(IconRegister icons) {
    blockIcon = icons.getBlockByName("portal");
  }
}
