/*
 * Runs a container block backed by a Hopper tile entity, with a facing and a disabled bit packed
 * into its metadata. Placement picks the facing from the clicked side. onBlockAdded and every
 * neighbour change then go through updateState, which sets or clears the disabled bit from the
 * world's indirect-power query. getDirection and isEnabled decode that metadata wherever it is
 * read. The block bounds are instance state shared by every position, and addCollisionBoxesToList
 * overwrites them several times per call before restoring the full cube. Breaking the block spills
 * each slot as randomised item entities before the parent runs.
 */
package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Metadata keeps the facing in the low three bits. Bit 8 is set while the hopper is disabled.
 */
public class BlockHopper extends BlockContainer {

  /**
   * Used only by breakBlock, for spawn offsets, chunk sizes and motion; one generator serves every
   * position of this block.
   */
  public final Random random = new Random();
  /**
   * The three icon fields stay null until registerIcons runs, so getIcon and getIconByName return
   * null before then.
   */
  public Icon topIcon;
  public Icon outsideIcon;
  public Icon insideIcon;

  /**
   * The constructor sets a full cube; setBlockBoundsBasedOnState and the end of
   * addCollisionBoxesToList come back to this same cube.
   */
  public BlockHopper(final int id) {
    super(id, Material.iron);
    setCreativeTab(CreativeTabs.tabRedstone);
    setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
  }

  /**
   * Updates the block's bounds based on its current state.
   */
  @Override
  public void setBlockBoundsBasedOnState(final IBlockAccess blockAccess, final int x, final int y, final int z) {
    // The bounds are the full cube for every position, so they never depend on metadata or on the
    // tile entity.
    setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
  }

  /**
   * The super call adds a box only from the bounds current at that moment, which is why each
   * setBlockBounds comes directly before it.
   */
  @Override
  public void addCollisionBoxesToList(final World world, final int x, final int y, final int z, final AxisAlignedBB mask, final List boxes, final Entity entity) {
    // Collision is built as a floor 0.625 high plus four walls 0.125 thick. Each super call reads
    // the bounds set just before it, so the order of pairs matters.
    setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.625F, 1.0F);
    super.addCollisionBoxesToList(world, x, y, z, mask, boxes, entity);
    final float wallThickness = 0.125F;
    // This wall lies along the low-x face at full height; the next three pairs cover the low-z,
    // high-x and high-z faces, and the four overlap at the corners.
    setBlockBounds(0.0F, 0.0F, 0.0F, wallThickness, 1.0F, 1.0F);
    super.addCollisionBoxesToList(world, x, y, z, mask, boxes, entity);
    setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, wallThickness);
    super.addCollisionBoxesToList(world, x, y, z, mask, boxes, entity);
    setBlockBounds(1.0F - wallThickness, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    super.addCollisionBoxesToList(world, x, y, z, mask, boxes, entity);
    setBlockBounds(0.0F, 0.0F, 1.0F - wallThickness, 1.0F, 1.0F, 1.0F);
    super.addCollisionBoxesToList(world, x, y, z, mask, boxes, entity);
    // Restores the full cube so later bound reads are not left at the last wall.
    setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
  }

  /**
   * The returned value becomes the metadata and never carries bit 8; only updateState sets that
   * bit. A side outside the bounds of Facing.OPPOSITES throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public int onBlockPlaced(final World world, final int x, final int y, final int z, final int side, final float hitX, final float hitY, final float hitZ, final int meta) {
    // The clicked side is mapped through the table. An upward result becomes 0, so the stored
    // facing is never 1.
    int direction = Facing.OPPOSITES[side];

    // An upward facing is turned downward
    if (direction == 1) {
      direction = 0;
    }

    return direction;
  }

  /**
   * Returns a new instance of a block's tile entity class. Called on placing the block.
   */
  @Override
  public TileEntity createTileEntity(final World world) {
    // Each placement gets its own new inventory object.
    return new Hopper();
  }

  /**
   * Unlike onBlockActivated, this path has no null check, so a named stack needs the Hopper tile
   * entity to exist already at this position.
   */
  @Override
  public void onBlockPlacedBy(final World world, final int x, final int y, final int z, final LivingEntity placer, final ItemStack stack) {
    super.onBlockPlacedBy(world, x, y, z, placer, stack);

    if (stack.hasCustomName()) {
      getTileEntity(world, x, y, z).setCustomName(stack.getDisplayName());
    }
  }

  @Override
  public void onBlockAdded(final World world, final int x, final int y, final int z) {
    super.onBlockAdded(world, x, y, z);
    // The state is computed on placement as well as on neighbor changes.
    updateState(world, x, y, z);
  }

  /**
   * Both branches return true, so a click on this block is always consumed, whether or not a GUI
   * opens.
   */
  @Override
  public boolean onBlockActivated(final World world, final int x, final int y, final int z, final EntityPlayer player, final int side, final float hitX, final float hitY, final float hitZ) {
    // When the world flag is set, the click is only reported as handled.
    if (world.isRemote) {
      return true;
    } else {
      // A missing tile entity only skips the GUI; it does not change the return value.
      final Hopper hopper = getTileEntity(world, x, y, z);

      if (hopper != null) {
        player.displayGUIHopper(hopper);
      }

      return true;
    }
  }

  @Override
  public void onNeighborBlockChange(final World world, final int x, final int y, final int z, final int neighborId) {
    // Which neighbour changed is ignored; every change triggers a full recomputation from the
    // current power.
    updateState(world, x, y, z);
  }

  public void updateState(final World world, final int x, final int y, final int z) {
    // Worked example: metadata 3 (facing 3, enabled) with power present gives enabled false
    // against wasEnabled true, so 3 | 8 = 11 is written. Later, metadata 11 without power writes
    // back 3.
    final int meta = world.getBlockMetadata(x, y, z);
    final int direction = getDirection(meta);
    // The hopper is enabled when the world query at this position returns false.
    final boolean enabled = !world.isBlockIndirectlyGettingPowered(x, y, z);
    final boolean wasEnabled = isEnabled(meta);

    if (enabled != wasEnabled) {
      // Metadata is rewritten only on change. The direction bits are kept and bit 8 is set when
      // disabled.
      world.setBlockMetadataWithNotify(x, y, z, direction | (enabled ? 0 : 8), 4);
    }
  }

  /**
   * The tile entity is cast without a type check, so a non-Hopper tile entity here throws
   * ClassCastException.
   */
  @Override
  public void breakBlock(final World world, final int x, final int y, final int z, final int blockId, final int meta) {
    final Hopper hopper = (Hopper) world.getTileEntity(x, y, z);

    if (hopper != null) {
      // Every slot is visited, including empty ones, which the null check skips.
      for (int slot = 0; slot < hopper.getSizeInventory(); ++slot) {
        final ItemStack stack = hopper.getStackInSlot(slot);

        if (stack != null) {
          // Each spawn point falls between 0.1 and 0.9 inside the block on every axis.
          final float offsetX = random.nextFloat() * 0.8F + 0.1F;
          final float offsetY = random.nextFloat() * 0.8F + 0.1F;
          final float offsetZ = random.nextFloat() * 0.8F + 0.1F;

          // Every stack is split into chunks of 10 to 30, and the last chunk is clamped to what
          // remains. This mutates the stored stack down to zero.
          while (stack.stackSize > 0) {
            // nextInt(21) yields 0 to 20, so a draw is 10 to 30. For a stack of 25 with a first
            // draw of 18, the first chunk is 18 and the second is clamped to the remaining 7.
            int count = random.nextInt(21) + 10;

            if (count > stack.stackSize) {
              count = stack.stackSize;
            }

            stack.stackSize -= count;
            // Each chunk is a new stack that keeps the item id and damage, and all chunks of one
            // stack share the spawn point chosen above.
            final EntityItem entityItem = new EntityItem(world, x + offsetX, y + offsetY, z + offsetZ, new ItemStack(stack.itemID, count, stack.getItemDamage()));

            // When present, each dropped chunk gets a copy of the stack's tag.
            if (stack.hasTagCompound()) {
              entityItem.getEntityItem().setTagCompound((NBTTagCompound) stack.getTagCompound().copy());
            }

            final float motionScale = 0.05F;
            // nextGaussian is scaled by 0.05, so horizontal speed usually stays within a few
            // hundredths.
            entityItem.motionX = (float) random.nextGaussian() * motionScale;
            // Small Gaussian motion on every axis, with an extra 0.2 upward.
            entityItem.motionY = (float) random.nextGaussian() * motionScale + 0.2F;
            entityItem.motionZ = (float) random.nextGaussian() * motionScale;
            world.spawnEntityInWorld(entityItem);
          }
        }
      }

      // Neighbours are notified only when a tile entity was found.
      world.notifyBlocksOfNeighborChange(x, y, z, blockId);
    }

    // The parent runs only after the contents are dropped.
    super.breakBlock(world, x, y, z, blockId, meta);
  }

  /**
   * The type of render function that is called for this block
   */
  @Override
  public int getRenderType() {
    return 38;
  }

  @Override
  public boolean renderAsNormalBlock() {
    // Together with isOpaqueCube returning false, this keeps neighbouring faces drawn next to this
    // block.
    return false;
  }

  @Override
  public boolean isOpaqueCube() {
    return false;
  }

  @Override
  public boolean shouldSideBeRendered(final IBlockAccess blockAccess, final int x, final int y, final int z, final int side) {
    // Every face is drawn whatever block sits next to it.
    return true;
  }

  /**
   * Returns the icon for the given side and metadata.
   */
  @Override
  public Icon getIcon(final int side, final int meta) {
    // The top face (side 1) uses topIcon and every other side uses outsideIcon.
    return side == 1 ? topIcon : outsideIcon;
  }

  /**
   * Retrieves the block orientation from the specified block metadata.
   */
  public static int getDirection(final int meta) {
    // Worked example: metadata 11 gives 11 & 7 = 3, so the disabled bit never leaks into the
    // facing.
    return meta & 7;
  }

  /**
   * Returns true if the hopper is not powered by a redstone signal.
   */
  public static boolean isEnabled(final int meta) {
    // Bit 8 set means disabled.
    return (meta & 8) != 8;
  }

  @Override
  public boolean hasComparatorInput() {
    // Enables the comparator path that getComparatorInputOverride serves.
    return true;
  }

  /**
   * Returns the comparator signal strength derived from the hopper's contents.
   */
  @Override
  public int getComparatorInputOverride(final World world, final int x, final int y, final int z, final int side) {
    // The level comes from the tile entity's contents through ContainerMenu.comparatorSignal; the
    // cast in getTileEntity applies here too.
    return ContainerMenu.comparatorSignal(getTileEntity(world, x, y, z));
  }

  @Override
  public void registerIcons(final IconRegister iconRegister) {
    // The top icon is loaded here but is not reachable through getIconByName.
    outsideIcon = iconRegister.getBlockByName("hopper_outside");
    topIcon = iconRegister.getBlockByName("hopper_top");
    insideIcon = iconRegister.getBlockByName("hopper_inside");
  }

  /**
   * Static, so it reads the icons held by the instance at Block.hopperBlock, which are set only
   * once that instance's registerIcons has run. A null name throws NullPointerException.
   */
  public static Icon getIconByName(final String name) {
    // Any name other than the two listed gives null.
    return name.equals("hopper_outside") ? Block.hopperBlock.outsideIcon : name.equals("hopper_inside") ? Block.hopperBlock.insideIcon : null;
  }

  @Override
  public String getItemIconName() {
    // The item form uses this fixed name rather than any of the three block icons.
    return "hopper";
  }

  public static Hopper getTileEntity(final IBlockAccess blockAccess, final int x, final int y, final int z) {
    // The cast throws ClassCastException if another tile entity type sits at this position.
    return (Hopper) blockAccess.getTileEntity(x, y, z);
  }
}
