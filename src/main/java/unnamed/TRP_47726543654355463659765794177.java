package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Metadata keeps the facing in the low three bits. Bit 8 is set while the hopper is disabled.
 */
public class TRP_47726543654355463659765794177 extends TRP_795495650059625264727555484159 {

  public final Random random = new Random();
  public TRP_63536968444676644794660676365 topIcon;
  public TRP_63536968444676644794660676365 outsideIcon;
  public TRP_63536968444676644794660676365 insideIcon;

  public TRP_47726543654355463659765794177(final int id) {
    super(id, TRP_504279707570737564586974465644.Field_71348843456675870276450685);
    Func_35846686141444516451743684157(TRP_68789444976515437541594548717.Field_263547372447556158615964425456);
    Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
  }

  /**
   * Updates the block's bounds based on its current state.
   */
  @Override
  public void Func_447371726944475253485170705764(final TRP_527162547750658736547063564973 blockAccess, final int x, final int y, final int z) {
    Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
  }

  @Override
  public void Func_52061456965605774726941948342(final TRP_478575556764439455560544763 world, final int x, final int y, final int z, final TRP_684550516215967734373592542 mask, final List boxes, final TRP_5759484464533676142767963774675 entity) {
    // Collision is built as a floor 0.625 high plus four walls 0.125 thick. Each super call reads
    // the bounds set just before it, so the order of pairs matters.
    Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 0.625F, 1.0F);
    super.Func_52061456965605774726941948342(world, x, y, z, mask, boxes, entity);
    final float wallThickness = 0.125F;
    Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, wallThickness, 1.0F, 1.0F);
    super.Func_52061456965605774726941948342(world, x, y, z, mask, boxes, entity);
    Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, wallThickness);
    super.Func_52061456965605774726941948342(world, x, y, z, mask, boxes, entity);
    Func_63694355476246156361796043481(1.0F - wallThickness, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    super.Func_52061456965605774726941948342(world, x, y, z, mask, boxes, entity);
    Func_63694355476246156361796043481(0.0F, 0.0F, 1.0F - wallThickness, 1.0F, 1.0F, 1.0F);
    super.Func_52061456965605774726941948342(world, x, y, z, mask, boxes, entity);
    // Restores the full cube so later bound reads are not left at the last wall.
    Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
  }

  @Override
  public int Func_4778795062067605860607179457047(final TRP_478575556764439455560544763 world, final int x, final int y, final int z, final int side, final float hitX, final float hitY, final float hitZ, final int meta) {
    // The clicked side is mapped through the table. An upward result becomes 0, so the stored
    // facing is never 1.
    int direction = TRP_787262700474592515985951451.Field_7141625372637106474687147844[side];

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
  public TRP_62654273524396649426424156667 Func_6449507774707405347577564596143(final TRP_478575556764439455560544763 world) {
    return new TRP_6875664446256547242444245715744();
  }

  @Override
  public void Func_617674477351725529485358705367(final TRP_478575556764439455560544763 world, final int x, final int y, final int z, final TRP_6069784772785756517943535642655 placer, final TRP_07636359444849624851586666064 stack) {
    super.Func_617674477351725529485358705367(world, x, y, z, placer, stack);

    if (stack.Func_50638656072574866362756295347()) {
      getTileEntity(world, x, y, z).Func_74725966026378736659588675653(stack.Func_784296558697526448585243636541());
    }
  }

  @Override
  public void Func_4460694816774048544611616079(final TRP_478575556764439455560544763 world, final int x, final int y, final int z) {
    super.Func_4460694816774048544611616079(world, x, y, z);
    // The state is computed on placement as well as on neighbor changes.
    updateState(world, x, y, z);
  }

  @Override
  public boolean Func_47516371472496757847585466153(final TRP_478575556764439455560544763 world, final int x, final int y, final int z, final TRP_4445566425954797674647798462 player, final int side, final float hitX, final float hitY, final float hitZ) {
    // When the world flag is set, the click is only reported as handled.
    if (world.Field_515551453364676547547666) {
      return true;
    } else {
      final TRP_6875664446256547242444245715744 hopper = getTileEntity(world, x, y, z);

      if (hopper != null) {
        player.Func_425268767675787749536175466762(hopper);
      }

      return true;
    }
  }

  @Override
  public void Func_579956266656775651475516169(final TRP_478575556764439455560544763 world, final int x, final int y, final int z, final int neighborId) {
    updateState(world, x, y, z);
  }

  public void updateState(final TRP_478575556764439455560544763 world, final int x, final int y, final int z) {
    final int meta = world.Func_605865771487975664616847545965(x, y, z);
    final int direction = getDirection(meta);
    // The hopper is enabled when the world query at this position returns false.
    final boolean enabled = !world.Func_4157496179727343526167547074486(x, y, z);
    final boolean wasEnabled = isEnabled(meta);

    if (enabled != wasEnabled) {
      // Metadata is rewritten only on change. The direction bits are kept and bit 8 is set when
      // disabled.
      world.Func_7453617650653476170787341597179(x, y, z, direction | (enabled ? 0 : 8), 4);
    }
  }

  @Override
  public void Func_34426275552066242545676582(final TRP_478575556764439455560544763 world, final int x, final int y, final int z, final int blockId, final int meta) {
    final TRP_6875664446256547242444245715744 hopper = (TRP_6875664446256547242444245715744) world.Func_517259422486656667017779794979(x, y, z);

    if (hopper != null) {
      for (int slot = 0; slot < hopper.Func_6861415774754517646598595969(); ++slot) {
        final TRP_07636359444849624851586666064 stack = hopper.Func_664674745244595321555967585353(slot);

        if (stack != null) {
          // Each spawn point falls between 0.1 and 0.9 inside the block on every axis.
          final float offsetX = random.nextFloat() * 0.8F + 0.1F;
          final float offsetY = random.nextFloat() * 0.8F + 0.1F;
          final float offsetZ = random.nextFloat() * 0.8F + 0.1F;

          // Every stack is split into chunks of 10 to 30, and the last chunk is clamped to what
          // remains. This mutates the stored stack down to zero.
          while (stack.Field_07946746964508615153427276667 > 0) {
            int count = random.nextInt(21) + 10;

            if (count > stack.Field_07946746964508615153427276667) {
              count = stack.Field_07946746964508615153427276667;
            }

            stack.Field_07946746964508615153427276667 -= count;
            final TRP_51509780444660763597348506747 entityItem = new TRP_51509780444660763597348506747(world, x + offsetX, y + offsetY, z + offsetZ, new TRP_07636359444849624851586666064(stack.Field_579787171437848260587141556566, count, stack.Func_63525372736475857247645377454()));

            // When present, each dropped chunk gets a copy of the stack's tag.
            if (stack.Func_4373567276636864786169755155621()) {
              entityItem.Func_7245657195886576505370717566().Func_731794548644250717379537514348((TRP_51757777548650967755876) stack.Func_16343527771436160708794604974().Func_67758547952694872774858787460());
            }

            final float motionScale = 0.05F;
            entityItem.Field_6657662594849578752415245359 = (float) random.nextGaussian() * motionScale;
            // Small Gaussian motion on every axis, with an extra 0.2 upward.
            entityItem.Field_46556776646769615074448754577 = (float) random.nextGaussian() * motionScale + 0.2F;
            entityItem.Field_6145716662525754446963724734360 = (float) random.nextGaussian() * motionScale;
            world.Func_7064784563754965454786047701(entityItem);
          }
        }
      }

      world.Func_70697456785552056348497104755(x, y, z, blockId);
    }

    // The parent runs only after the contents are dropped.
    super.Func_34426275552066242545676582(world, x, y, z, blockId, meta);
  }

  /**
   * The type of render function that is called for this block
   */
  @Override
  public int Func_706378656355846747776487465044() {
    return 38;
  }

  @Override
  public boolean Func_8745052787764575672445206671() {
    return false;
  }

  @Override
  public boolean Func_524156652597026667776363484361() {
    return false;
  }

  @Override
  public boolean Func_4196950784948455242716462676042(final TRP_527162547750658736547063564973 blockAccess, final int x, final int y, final int z, final int side) {
    return true;
  }

  /**
   * Returns the icon for the given side and metadata.
   */
  @Override
  public TRP_63536968444676644794660676365 Func_77963505916262795407969677867(final int side, final int meta) {
    // The top face (side 1) uses topIcon and every other side uses outsideIcon.
    return side == 1 ? topIcon : outsideIcon;
  }

  /**
   * Retrieves the block orientation from the specified block metadata.
   */
  public static int getDirection(final int meta) {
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
  public boolean Func_60427054460695534348615574946() {
    return true;
  }

  /**
   * Returns the comparator signal strength derived from the hopper's contents.
   */
  @Override
  public int Func_624175975656275965494694468(final TRP_478575556764439455560544763 world, final int x, final int y, final int z, final int side) {
    return TRP_530506246666177547750486527444.Func_67657666598429684751647404563(getTileEntity(world, x, y, z));
  }

  @Override
  public void Func_4617205261574447476357160(final TRP_586662601467144456341559457965 iconRegister) {
    outsideIcon = iconRegister.Func_584558690259554550610725950("hopper_outside");
    topIcon = iconRegister.Func_584558690259554550610725950("hopper_top");
    insideIcon = iconRegister.Func_584558690259554550610725950("hopper_inside");
  }

  public static TRP_63536968444676644794660676365 getIconByName(final String name) {
    // Any name other than the two listed gives null.
    return name.equals("hopper_outside") ? TRP_585153456379495841435702765461.Field_45614975757575655646562644565.outsideIcon : name.equals("hopper_inside") ? TRP_585153456379495841435702765461.Field_45614975757575655646562644565.insideIcon : null;
  }

  @Override
  public String Func_654458447275764861565505643() {
    return "hopper";
  }

  public static TRP_6875664446256547242444245715744 getTileEntity(final TRP_527162547750658736547063564973 blockAccess, final int x, final int y, final int z) {
    // The cast throws ClassCastException if another tile entity type sits at this position.
    return (TRP_6875664446256547242444245715744) blockAccess.Func_517259422486656667017779794979(x, y, z);
  }
}
