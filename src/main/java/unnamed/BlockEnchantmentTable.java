/*
 * Three-quarter-high, non-opaque container block with its own tile entity. Random display ticks
 * look for bookshelves on the ring two blocks out, at the table's level and one above. Particles
 * are sent from above the table toward any shelf whose in-between cell is air. On the server,
 * activation opens the enchanting screen, and placing a named stack copies its name onto the tile
 * entity.
 */
package unnamed;

import java.util.Random;

public class BlockEnchantmentTable extends BlockContainer
{
  /**
   * Both icons stay null until registerIcons runs.
   */
  public Icon topIcon;
  public Icon bottomIcon;

  public BlockEnchantmentTable(int id)
  {
    super(id, Material.rock);
    // Bounds are a full block wide but only 0.75 high.
    setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.75F, 1.0F);
    setLightOpacity(0);
    setCreativeTab(CreativeTabs.tabDecorations);
  }

  public boolean renderAsNormalBlock()
  {
    return false;
  }

  public void randomDisplayTick(World world, int x, int y, int z, Random random)
  {
    super.randomDisplayTick(world, x, y, z, random);

    // Scans a 5-by-5 square centred on the table, from -2 to +2 on x and on z.
    for (int shelfX = x - 2; shelfX <= x + 2; shelfX++)
    {
      for (int shelfZ = z - 2; shelfZ <= z + 2; shelfZ++)
      {
        // For the three inner columns, this jumps from the second row straight to the last. Only
        // the 16 cells on the ring two away are scanned.
        if ((shelfX > x - 2) && (shelfX < x + 2) && (shelfZ == z - 1))
          shelfZ = z + 2;

        // Each ring cell has a 1-in-16 chance per call.
        if (random.nextInt(16) == 0)
        {
          // Only the table's own level and the one above are checked for shelves.
          for (int shelfY = y; shelfY <= y + 1; shelfY++)
          {
            // Example of the particle velocity: a shelf at offset (2, 1, -2) with every random
            // value 0.5 gives (2, -0.5, -2).
            if (world.getBlockId(shelfX, shelfY, shelfZ) == Block.bookShelf.blockID)
            {
              // Integer division truncates toward zero. An offset of -2 checks -1, and an offset
              // of 1 checks 0. A failing halfway check skips the upper layer too.
              if (!world.isAirBlock((shelfX - x) / 2 + x, shelfY, (shelfZ - z) / 2 + z))
                break;
              // The particle starts above this block and heads toward the matching cell.
              world.spawnParticle("enchantmenttable", x + 0.5D, y + 2.0D, z + 0.5D, shelfX - x + random.nextFloat() - 0.5D, shelfY - y - random.nextFloat() - 1.0F, shelfZ - z + random.nextFloat() - 0.5D);
            }
          }
        }
      }
    }
  }

  public boolean isOpaqueCube() {
    return false;
  }

  public Icon getIcon(int side, int meta)
  {
    // Side 0 uses the bottom icon, side 1 the top icon, and any other side the side icon.
    return side == 0 ? this.bottomIcon : side == 1 ? this.topIcon : this.blockIcon;
  }

  public TileEntity createTileEntity(World world)
  {
    return new EnchantingTableEntity();
  }

  public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
  {
    // When the world flag is set, this reports handled without opening anything.
    if (world.isRemote)
    {
      return true;
    }
    // Assumes the tile entity here is this type. Any other type throws a ClassCastException.
    EnchantingTableEntity tileEntity = (EnchantingTableEntity)world.getTileEntity(x, y, z);
    // The tile entity's name is passed only when it has a custom name; otherwise null is passed.
    player.displayGUIEnchantment(x, y, z, tileEntity.hasCustomName() ? tileEntity.getInventoryName() : null);
    return true;
  }

  public void onBlockPlacedBy(World world, int x, int y, int z, LivingEntity placer, ItemStack stack)
  {
    // The superclass placement runs before the name is copied.
    super.onBlockPlacedBy(world, x, y, z, placer, stack);

    // Copies the stack's getDisplayName value into the tile entity only when
    // the stack check passes.
    if (stack.hasCustomName())
    {
      ((EnchantingTableEntity)world.getTileEntity(x, y, z)).setCustomName(stack.getDisplayName());
    }
  }

  public void registerIcons(IconRegister register)
  {
    // Icon names are the base name plus "_side", "_top" or "_bottom".
    this.blockIcon = register.getBlockByName(new StringBuilder().append(getTextureName()).append("_").append("side").toString());
    this.topIcon = register.getBlockByName(new StringBuilder().append(getTextureName()).append("_").append("top").toString());
    this.bottomIcon = register.getBlockByName(new StringBuilder().append(getTextureName()).append("_").append("bottom").toString());
  }
}
