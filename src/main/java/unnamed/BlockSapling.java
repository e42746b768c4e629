/*
 * Grows a planted sapling into a tree in two steps. Random ticks with enough light above and a won
 * 1-in-7 roll call markForGrowth, which first only sets bit 0x8 and on a later call hands off to
 * growTree. growTree picks a generator from the low two metadata bits, clears the sapling (or a
 * 2x2 group of variant-3 saplings), runs the generator, and puts the saplings back if it reports
 * failure. Icons, creative entries and drops all use only the variant bits, so they never change
 * with the growth stage.
 */
package unnamed;

import java.util.List;
import java.util.Random;

/**
 * The low two metadata bits pick the variant (0 to 3). Bit 0x8 marks a sapling that has passed its
 * first growth stage.
 */
public class BlockSapling extends BlockFlower {

  /**
   * Filled by registerIcons with one entry per VARIANTS string; getIcon indexes it with meta & 3,
   * so icons must be registered before any icon is requested.
   */
  public Icon[] icons;
  /**
   * Texture suffixes in variant order: index i is the variant whose low two bits equal i.
   */
  public static final String[] VARIANTS = new String[] {"oak", "spruce", "birch", "jungle"};

  public BlockSapling(final int id) {
    super(id);
    final float size = 0.4F;
    // With size 0.4 the box spans 0.1 to 0.9 on x and z and is 0.8 high.
    setBlockBounds(0.5F - size, 0.0F, 0.5F - size, 0.5F + size, size * 2.0F, 0.5F + size);
    setCreativeTab(CreativeTabs.tabDecorations);
  }

  @Override
  public void updateTick(final World world, final int x, final int y, final int z, final Random rand) {
    if (!world.isRemote) {
      // The parent tick always runs first, and the whole body, growth check included, runs only
      // when isRemote is false.
      super.updateTick(world, x, y, z, rand);

      // Growth needs a value of at least 9 at the block above, then a 1-in-7 roll.
      if (world.getLightLevel(x, y + 1, z) >= 9) {
        final int roll = rand.nextInt(7);

        if (roll == 0) {
          // Two successful rolls are needed, one per stage, so a well-lit sapling waits about 14
          // light-passing ticks on average before it becomes a tree.
          markForGrowth(world, x, y, z, rand);
        }
      }
    }
  }

  @Override
  public Icon getIcon(final int side, final int meta) {
    // Masking drops the growth bit, so meta 9 (variant 1 plus 0x8) shows the same icon as meta 1.
    return icons[meta & 3];
  }

  /**
   * Growth takes two stages. The first successful call only sets bit 0x8, and the next one grows
   * the tree.
   */
  public void markForGrowth(final World world, final int x, final int y, final int z, final Random random) {
    final int meta = world.getBlockMetadata(x, y, z);

    if ((meta & 0x8) == 0) {
      // Only the metadata changes on this call, and no tree is attempted.
      world.setBlockMetadataWithNotify(x, y, z, meta | 0x8, 4);
    } else {
      growTree(world, x, y, z, random);
    }
  }

  public void growTree(final World world, final int x, final int y, final int z, final Random random) {
    // Variants 1, 2 and 3 each get their own branch, and variant 0 falls through to the final
    // else.
    final int type = world.getBlockMetadata(x, y, z) & 3;
    WorldFeature generator = null;
    int offsetX = 0;
    int offsetZ = 0;
    // Set only when a full 2x2 of variant-3 saplings is found; it decides whether four blocks or
    // one are cleared and restored.
    boolean bigTree = false;

    if (type == 1) {
      generator = new WorldGenTaiga2(true);
    } else if (type == 2) {
      generator = new WorldGenForest(true);
    } else if (type == 3) {
      // Tries each 2x2 square that contains this block, with corner offsets 0 and -1 on each axis.
      // The first square filled with variant-3 saplings wins.
      for (offsetX = 0; offsetX >= -1; --offsetX) {
        for (offsetZ = 0; offsetZ >= -1; --offsetZ) {
          if (isSapling(world, x + offsetX, y, z + offsetZ, 3) && isSapling(world, x + offsetX + 1, y, z + offsetZ, 3) && isSapling(world, x + offsetX, y, z + offsetZ + 1, 3) && isSapling(world, x + offsetX + 1, y, z + offsetZ + 1, 3)) {
            // Height is 10 to 29. The generator later receives the square's corner: a match at
            // offsets -1 and 0 puts it at x - 1, z.
            generator = new WorldGenHugeTrees(true, 10 + random.nextInt(20), 3, 3);
            bigTree = true;
            // This leaves only the inner loop; the check after it ends the outer loop so the
            // offsets keep the winning corner.
            break;
          }
        }

        if (generator != null) {
          break;
        }
      }

      // A failed search leaves both offsets at -2. Resetting them keeps clearing and generation at
      // the sapling's own position.
      if (generator == null) {
        offsetZ = 0;
        offsetX = 0;
        // A lone variant-3 sapling gets this generator with a height of 4 to 10.
        generator = new BigTreeFeature(true, 4 + random.nextInt(7), 3, 3, false);
      }
    } else {
      generator = new BigTreeFeature(true);

      // This is a 1-in-10 chance of the alternate generator.
      if (random.nextInt(10) == 0) {
        generator = new TreeFeature(true);
      }
    }

    // Saplings are cleared before generating. If generation fails they are restored with only the
    // variant bits, so bit 0x8 is lost.
    if (bigTree) {
      world.setBlock(x + offsetX, y, z + offsetZ, 0, 0, 4);
      world.setBlock(x + offsetX + 1, y, z + offsetZ, 0, 0, 4);
      world.setBlock(x + offsetX, y, z + offsetZ + 1, 0, 0, 4);
      world.setBlock(x + offsetX + 1, y, z + offsetZ + 1, 0, 0, 4);
    } else {
      world.setBlock(x, y, z, 0, 0, 4);
    }

    // On true the cleared positions are left to the generator's output. On false the saplings are
    // restored with the same offsets used for clearing.
    if (!generator.generate(world, random, x + offsetX, y, z + offsetZ)) {
      if (bigTree) {
        world.setBlock(x + offsetX, y, z + offsetZ, blockID, type, 4);
        world.setBlock(x + offsetX + 1, y, z + offsetZ, blockID, type, 4);
        world.setBlock(x + offsetX, y, z + offsetZ + 1, blockID, type, 4);
        world.setBlock(x + offsetX + 1, y, z + offsetZ + 1, blockID, type, 4);
      } else {
        world.setBlock(x, y, z, blockID, type, 4);
      }
    }
  }

  /**
   * Compares only the variant bits, so the growth stage is ignored.
   */
  public boolean isSapling(final World world, final int x, final int y, final int z, final int meta) {
    return world.getBlockId(x, y, z) == blockID && (world.getBlockMetadata(x, y, z) & 3) == meta;
  }

  @Override
  public int damageDropped(final int meta) {
    // Drops keep only the variant, so bit 0x8 never reaches an item.
    return meta & 3;
  }

  @Override
  public void getSubBlocks(final int id, final CreativeTabs tab, final List list) {
    // One stack per variant, damage 0 to 3, matching the four icons.
    list.add(new ItemStack(id, 1, 0));
    list.add(new ItemStack(id, 1, 1));
    list.add(new ItemStack(id, 1, 2));
    list.add(new ItemStack(id, 1, 3));
  }

  @Override
  public void registerIcons(final IconRegister ir) {
    // This is sized from VARIANTS, whose 4 entries cover every value of meta & 3.
    icons = new Icon[VARIANTS.length];

    for (int i = 0; i < icons.length; i++) {
      // Example: index 1 asks for the texture name followed by _spruce.
      icons[i] = ir.getBlockByName(getTextureName() + "_" + VARIANTS[i]);
    }
  }
}
