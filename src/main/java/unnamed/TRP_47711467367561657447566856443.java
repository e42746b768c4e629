package unnamed;

import java.util.List;
import java.util.Random;

/**
 * The low two metadata bits pick the variant (0 to 3). Bit 0x8 marks a sapling that has passed its
 * first growth stage.
 */
public class TRP_47711467367561657447566856443 extends TRP_9598860166626253414446636569 {

  public TRP_63536968444676644794660676365[] icons;
  public static final String[] VARIANTS = new String[] {"oak", "spruce", "birch", "jungle"};

  public TRP_47711467367561657447566856443(final int id) {
    super(id);
    final float size = 0.4F;
    // With size 0.4 the box spans 0.1 to 0.9 on x and z and is 0.8 high.
    Func_63694355476246156361796043481(0.5F - size, 0.0F, 0.5F - size, 0.5F + size, size * 2.0F, 0.5F + size);
    Func_35846686141444516451743684157(TRP_68789444976515437541594548717.Field_4646587244777076644747541637772);
  }

  @Override
  public void Func_670550766464454248567775570(final TRP_478575556764439455560544763 world, final int x, final int y, final int z, final Random rand) {
    if (!world.Field_515551453364676547547666) {
      super.Func_670550766464454248567775570(world, x, y, z, rand);

      // Growth needs a value of at least 9 at the block above, then a 1-in-7 roll.
      if (world.Func_41752695371586574657669636272(x, y + 1, z) >= 9) {
        final int roll = rand.nextInt(7);

        if (roll == 0) {
          markForGrowth(world, x, y, z, rand);
        }
      }
    }
  }

  @Override
  public TRP_63536968444676644794660676365 Func_77963505916262795407969677867(final int side, final int meta) {
    return icons[meta & 3];
  }

  /**
   * Growth takes two stages. The first successful call only sets bit 0x8, and the next one grows
   * the tree.
   */
  public void markForGrowth(final TRP_478575556764439455560544763 world, final int x, final int y, final int z, final Random random) {
    final int meta = world.Func_605865771487975664616847545965(x, y, z);

    if ((meta & 0x8) == 0) {
      world.Func_7453617650653476170787341597179(x, y, z, meta | 0x8, 4);
    } else {
      growTree(world, x, y, z, random);
    }
  }

  public void growTree(final TRP_478575556764439455560544763 world, final int x, final int y, final int z, final Random random) {
    final int type = world.Func_605865771487975664616847545965(x, y, z) & 3;
    TRP_62636649785067757073494955697763 generator = null;
    int offsetX = 0;
    int offsetZ = 0;
    boolean bigTree = false;

    if (type == 1) {
      generator = new TRP_1499517756430544777444327367(true);
    } else if (type == 2) {
      generator = new TRP_5662517437065356666145597175(true);
    } else if (type == 3) {
      // Tries each 2x2 square that contains this block, with corner offsets 0 and -1 on each axis.
      // The first square filled with variant-3 saplings wins.
      for (offsetX = 0; offsetX >= -1; --offsetX) {
        for (offsetZ = 0; offsetZ >= -1; --offsetZ) {
          if (isSapling(world, x + offsetX, y, z + offsetZ, 3) && isSapling(world, x + offsetX + 1, y, z + offsetZ, 3) && isSapling(world, x + offsetX, y, z + offsetZ + 1, 3) && isSapling(world, x + offsetX + 1, y, z + offsetZ + 1, 3)) {
            generator = new TRP_7952416145543567142742447968(true, 10 + random.nextInt(20), 3, 3);
            bigTree = true;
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
        generator = new TRP_47437948565447465954456941485843(true, 4 + random.nextInt(7), 3, 3, false);
      }
    } else {
      generator = new TRP_47437948565447465954456941485843(true);

      // This is a 1-in-10 chance of the alternate generator.
      if (random.nextInt(10) == 0) {
        generator = new TRP_47536269457758777270444958595648(true);
      }
    }

    // Saplings are cleared before generating. If generation fails they are restored with only the
    // variant bits, so bit 0x8 is lost.
    if (bigTree) {
      world.Func_6666663496642957771615967279(x + offsetX, y, z + offsetZ, 0, 0, 4);
      world.Func_6666663496642957771615967279(x + offsetX + 1, y, z + offsetZ, 0, 0, 4);
      world.Func_6666663496642957771615967279(x + offsetX, y, z + offsetZ + 1, 0, 0, 4);
      world.Func_6666663496642957771615967279(x + offsetX + 1, y, z + offsetZ + 1, 0, 0, 4);
    } else {
      world.Func_6666663496642957771615967279(x, y, z, 0, 0, 4);
    }

    if (!generator.Func_755143755079507837468716414743(world, random, x + offsetX, y, z + offsetZ)) {
      if (bigTree) {
        world.Func_6666663496642957771615967279(x + offsetX, y, z + offsetZ, Field_735256500736935066665466667067, type, 4);
        world.Func_6666663496642957771615967279(x + offsetX + 1, y, z + offsetZ, Field_735256500736935066665466667067, type, 4);
        world.Func_6666663496642957771615967279(x + offsetX, y, z + offsetZ + 1, Field_735256500736935066665466667067, type, 4);
        world.Func_6666663496642957771615967279(x + offsetX + 1, y, z + offsetZ + 1, Field_735256500736935066665466667067, type, 4);
      } else {
        world.Func_6666663496642957771615967279(x, y, z, Field_735256500736935066665466667067, type, 4);
      }
    }
  }

  /**
   * Compares only the variant bits, so the growth stage is ignored.
   */
  public boolean isSapling(final TRP_478575556764439455560544763 world, final int x, final int y, final int z, final int meta) {
    return world.Func_7060795758876776868756359487456(x, y, z) == Field_735256500736935066665466667067 && (world.Func_605865771487975664616847545965(x, y, z) & 3) == meta;
  }

  @Override
  public int Func_6769716452787658695825444425061(final int meta) {
    // Drops keep only the variant, so bit 0x8 never reaches an item.
    return meta & 3;
  }

  @Override
  public void Func_5553695085051674677249798045(final int id, final TRP_68789444976515437541594548717 tab, final List list) {
    list.add(new TRP_07636359444849624851586666064(id, 1, 0));
    list.add(new TRP_07636359444849624851586666064(id, 1, 1));
    list.add(new TRP_07636359444849624851586666064(id, 1, 2));
    list.add(new TRP_07636359444849624851586666064(id, 1, 3));
  }

  @Override
  public void Func_4617205261574447476357160(final TRP_586662601467144456341559457965 ir) {
    // This is sized from VARIANTS, whose 4 entries cover every value of meta & 3.
    icons = new TRP_63536968444676644794660676365[VARIANTS.length];

    for (int i = 0; i < icons.length; i++) {
      icons[i] = ir.Func_584558690259554550610725950(Func_53424781666554427675743476054() + "_" + VARIANTS[i]);
    }
  }
}
