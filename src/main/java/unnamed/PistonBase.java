package unnamed;

import java.util.Random;

public abstract class PistonBase extends TRP_9677364576505461774256560720 {

    public final boolean sticky;

    public PistonBase(int i, boolean sticky) {
        super(i, TRP_504279707570737564586974465644.Field_27656066676256704457343677943);
        this.sticky = sticky;
        // The box runs from the origin to 1 wide, 0.125 high and 1 deep.
        Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
    }

    public boolean Func_8745052787764575672445206671() {
        return false;
    }

    public boolean Func_467314562544497653785170797855(TRP_478575556764439455560544763 world, int x, int y, int z) {
        // The parent check runs only when the world check on the block below passes.
        return !world.Func_67676055495695379535147441256(x, y - 1, z) ? false : super.Func_467314562544497653785170797855(world, x, y, z);
    }

    public boolean Func_8464766571826162547757794279(TRP_478575556764439455560544763 world, int x, int y, int z) {
        return !world.Func_67676055495695379535147441256(x, y - 1, z) ? false : super.Func_8464766571826162547757794279(world, x, y, z);
    }

    public void Func_670550766464454248567775570(TRP_478575556764439455560544763 world, int x, int y, int z, Random random) {
        int meta = world.Func_605865771487975664616847545965(x, y, z);

        // isExtensionBlocked is always false in this class unless a subclass overrides it.
        if (!isExtensionBlocked(world, x, y, z, meta)) {
            boolean powered = isPowered(world, x, y, z, meta);

            // A sticky, powered piston is left unchanged. A plain piston is always replaced, and
            // it fires an event with id -1 only when unpowered.
            if (sticky && !powered) {
                world.Func_6666663496642957771615967279(x, y, z, getStickyPistonBlock().Field_735256500736935066665466667067, meta, 2);
            } else if (!sticky) {
                world.Func_6666663496642957771615967279(x, y, z, getPistonBlock().Field_735256500736935066665466667067, meta, 2);

                if (!powered) {
                    world.Func_566977555573492711431437467(x, y, z, getPistonBlock().Field_735256500736935066665466667067, getPushFacing(meta), -1);
                }
            }
        }
    }

    public TRP_63536968444676644794660676365 Func_77963505916262795407969677867(int i, int j) {
        // Side 0 picks its field by sticky, side 1 uses this block's own field, and every other
        // side uses a third field with argument 1.
        return i == 0 ? (sticky ? TRP_585153456379495841435702765461.Field_75158427904969546251476564677.Func_6544356474346974436244476551(i) : TRP_585153456379495841435702765461.Field_63354467541527687666464252418.Func_6544356474346974436244476551(i)) : (i == 1 ? Field_9463655373795045942515268662 : TRP_585153456379495841435702765461.Field_5076705064605601466774585161.Func_6544356474346974436244476551(1));
    }

    public boolean Func_4196950784948455242716462676042(TRP_527162547750658736547063564973 iblockaccess, int x, int y, int z, int i) {
        // Returns true for every side except 0 and 1.
        return i != 0 && i != 1;
    }

    public int Func_706378656355846747776487465044() {
        return 36;
    }

    public boolean isSticky(int meta) {
        // meta is ignored, so the result depends only on the instance.
        return sticky;
    }
    
    public int Func_5078545816857044465376727671(TRP_527162547750658736547063564973 iblockaccess, int x, int y, int z, int i) {
        return Func_4647956708735868942726647663(iblockaccess, x, y, z, i);
    }

    public int Func_4647956708735868942726647663(TRP_527162547750658736547063564973 iblockaccess, int x, int y, int z, int i) {
        int meta = iblockaccess.Func_605865771487975664616847545965(x, y, z);

        if (!isSticky(meta)) {
            return 0;
        } else {
            int facing = Func_5258256587161768560784168844(meta);
            // Facing and side pairs that return full power: 0 with 3, 1 with 4, 2 with 2, 3 with
            // 5. Every other pair, and every non-sticky piston, returns 0.
            return facing == 0 && i == 3 ? getMaxPower(iblockaccess, x, y, z, meta) : (facing == 1 && i == 4 ? getMaxPower(iblockaccess, x, y, z, meta) : (facing == 2 && i == 2 ? getMaxPower(iblockaccess, x, y, z, meta) : (facing == 3 && i == 5 ? getMaxPower(iblockaccess, x, y, z, meta) : 0)));
        }
    }

    public void Func_579956266656775651475516169(TRP_478575556764439455560544763 world, int x, int y, int z, int id) {
        if (!Func_8464766571826162547757794279(world, x, y, z)) {
            // meta is read before either world call runs, so the value passed is the one from
            // before the change. All six neighbours are notified afterwards.
            Func_53625525585594370527843707846(world, x, y, z, world.Func_605865771487975664616847545965(x, y, z), 0);
            world.Func_49745426553785605143675247953(x, y, z);
            world.Func_6343515455554906756535551456464(x + 1, y, z, Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x - 1, y, z, Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x, y, z + 1, Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x, y, z - 1, Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x, y - 1, z, Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x, y + 1, z, Field_735256500736935066665466667067);
        } else {
            checkForMove(world, x, y, z, id);
        }
    }

    public void checkForMove(TRP_478575556764439455560544763 world, int x, int y, int z, int id) {
        int meta = world.Func_605865771487975664616847545965(x, y, z);

        if (!isExtensionBlocked(world, x, y, z, meta)) {
            boolean powered = isPowered(world, x, y, z, meta);

            // Processing continues only for a sticky piston that is unpowered, or a plain piston
            // that is powered, and only when the world check is false.
            if ((!sticky || powered) && (sticky || !powered) || world.Func_95578148706145967775968634664(x, y, z, Field_735256500736935066665466667067)) {
                return;
            }

            // -3 (head attached) takes precedence over -2 (sticky). Otherwise the id stays -1.
            int eventId = -1;

            if (isHeadAttached(world, x, y, z, meta)) {
                eventId = -3;
            } else if (sticky) {
                eventId = -2;
            }

            // The facing here comes from getFacingFromMeta, not from the decode used in the power
            // lookups.
            world.Func_566977555573492711431437467(x, y, z, Field_735256500736935066665466667067, getFacingFromMeta(meta), eventId);
        }
    }

    public boolean isExtensionBlocked(TRP_527162547750658736547063564973 world, int x, int y, int z, int meta) {
        return false;
    }

    public boolean isPowered(TRP_478575556764439455560544763 world, int x, int y, int z, int meta) {
        // Any input above 0 counts as powered.
        if (getPowerInput(world, x, y, z, meta) > 0) {
            return true;
        } else {
            return false;
        }
    }

    public int getPowerInput(TRP_478575556764439455560544763 world, int x, int y, int z, int meta) {
        int facing = Func_5258256587161768560784168844(meta);
        // The neighbour is offset along x and z only, and y stays the same. facing indexes all
        // three arrays, so it must be within their bounds.
        int px = x + TRP_677042676764325563657952052.Field_726752756370667054735163616456[facing];
        int pz = z + TRP_677042676764325563657952052.Field_51526051178575844534691454653[facing];
        int power = world.Func_73484652717243465374595060725777(px, y, pz, TRP_677042676764325563657952052.Field_51570735815161666962455250866[facing]);

        // Below 15, if the neighbour is the block named by Field_7674667043424850508863486693, its
        // meta also counts as power and the larger value wins.
        if (power >= 15) {
            return power;
        } else {
            return Math.max(power, (world.Func_7060795758876776868756359487456(px, y, pz) == TRP_585153456379495841435702765461.Field_7674667043424850508863486693.Field_735256500736935066665466667067 ? world.Func_605865771487975664616847545965(px, y, pz) : 0));
        }
    }

    public int getSidePower(TRP_527162547750658736547063564973 world, int x, int y, int z, int meta) {
        // Facings 0 and 2 read the x neighbours, 1 and 3 read the z neighbours, and any other
        // facing gives 0.
        switch (Func_5258256587161768560784168844(meta)) {
        case 0:
        case 2:
            return Math.max(getPowerFromBlock(world, x - 1, y, z, 4), getPowerFromBlock(world, x + 1, y, z, 5));
        case 1:
        case 3:
            return Math.max(getPowerFromBlock(world, x, y, z + 1, 3), getPowerFromBlock(world, x, y, z - 1, 2));
        default:
            return 0;
        }
    }

    public int getPowerFromBlock(TRP_527162547750658736547063564973 world, int x, int y, int z, int side) {
        int blockId = world.Func_7060795758876776868756359487456(x, y, z);
        // That one block's meta is used directly instead of asking the world for side power. A
        // block that cannot provide power always gives 0.
        return canProvidePower(blockId) ? (blockId == TRP_585153456379495841435702765461.Field_7674667043424850508863486693.Field_735256500736935066665466667067 ? world.Func_605865771487975664616847545965(x, y, z) : world.Func_78805067535148514945870764473(x, y, z, side)) : 0;
    }

    public boolean Func_68977796784971606505861647861() {
        return true;
    }

    public void Func_617674477351725529485358705367(TRP_478575556764439455560544763 world, int x, int y, int z, TRP_6069784772785756517943535642655 entity, TRP_07636359444849624851586666064 stack) {
        // The &3 keeps the value in 0..3 even when the result is negative, and +2 % 4 then turns
        // it by half: 0→2, 1→3, 2→0, 3→1.
        int facing = ((TRP_42258567979647672626856925955.Func_715316244897345544906167642((double)(entity.Field_4842576374695151636487758646855 * 4.0F / 360.0F) + 0.5D) & 3) + 2) % 4;
        world.Func_7453617650653476170787341597179(x, y, z, facing, 3);

        // facing is passed where a meta is expected.
        if (isPowered(world, x, y, z, facing)) {
            world.Func_726649764621446390437569572(x, y, z, Field_735256500736935066665466667067, 1);
        }
    }

    public void Func_4460694816774048544611616079(TRP_478575556764439455560544763 world, int x, int y, int z) {
        notifyPistonNeighbors(world, x, y, z);
    }

    public void notifyPistonNeighbors(TRP_478575556764439455560544763 world, int x, int y, int z) {
        int facing = Func_5258256587161768560784168844(world.Func_605865771487975664616847545965(x, y, z));

        // Exactly one horizontal neighbour is told: 1 → x+1 side 4, 3 → x-1 side 5, 2 → z+1 side
        // 2, 0 → z-1 side 3. Other facings notify no one.
        if (facing == 1) {
            world.Func_66767266487945665954696042756172(x + 1, y, z, Field_735256500736935066665466667067);
            world.Func_42566047272626882379726487(x + 1, y, z, Field_735256500736935066665466667067, 4);
        }

        if (facing == 3) {
            world.Func_66767266487945665954696042756172(x - 1, y, z, Field_735256500736935066665466667067);
            world.Func_42566047272626882379726487(x - 1, y, z, Field_735256500736935066665466667067, 5);
        }

        if (facing == 2) {
            world.Func_66767266487945665954696042756172(x, y, z + 1, Field_735256500736935066665466667067);
            world.Func_42566047272626882379726487(x, y, z + 1, Field_735256500736935066665466667067, 2);
        }

        if (facing == 0) {
            world.Func_66767266487945665954696042756172(x, y, z - 1, Field_735256500736935066665466667067);
            world.Func_42566047272626882379726487(x, y, z - 1, Field_735256500736935066665466667067, 3);
        }
    }

    public void Func_655778561546255724174434570451(TRP_478575556764439455560544763 world, int x, int y, int z, int id) {
        // Sticky pistons notify all six neighbours before the parent method runs.
        if (sticky) {
            world.Func_6343515455554906756535551456464(x + 1, y, z, Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x - 1, y, z, Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x, y, z + 1, Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x, y, z - 1, Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x, y - 1, z, Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x, y + 1, z, Field_735256500736935066665466667067);
        }

        super.Func_655778561546255724174434570451(world, x, y, z, id);
    }

    public boolean Func_524156652597026667776363484361() {
        return false;
    }

    public boolean canProvidePower(int id) {
        // A negative or out-of-range id throws. A null slot gives false.
        TRP_585153456379495841435702765461 block = TRP_585153456379495841435702765461.Field_65973696556462611525161494264[id];
        return block != null && block.Func_68977796784971606505861647861();
    }

    public int getMaxPower(TRP_527162547750658736547063564973 world, int x, int y, int z, int side) {
        return 15;
    }

    public static boolean isPistonBlock(int id) {
        // True when either of the two static instances accepts the id.
        return !TRP_585153456379495841435702765461.Field_446967459452746324143732367.isPistonId(id) && !TRP_585153456379495841435702765461.Field_48434646486152564253416434364.isPistonId(id) ? false : true;
    }

    public boolean isPistonId(int id) {
        // Matches the plain or sticky id supplied by the subclass.
        return id != getPistonBlock().Field_735256500736935066665466667067 && id != getStickyPistonBlock().Field_735256500736935066665466667067 ? false : true;
    }

    public boolean Func_76685517257443046606170724563(int id) {
        return isPistonId(id);
    }

    public boolean isHeadAttached(TRP_478575556764439455560544763 world, int x, int y, int z, int meta) {
        int facing = Func_5258256587161768560784168844(meta);
        // Looks at the block opposite the facing. It counts as attached only if that block is a
        // piston whose own facing differs from this one.
        return isPistonBlock(world.Func_7060795758876776868756359487456(x - TRP_677042676764325563657952052.Field_726752756370667054735163616456[facing], y, z - TRP_677042676764325563657952052.Field_51526051178575844534691454653[facing])) ? (Func_5258256587161768560784168844(world.Func_605865771487975664616847545965(x - TRP_677042676764325563657952052.Field_726752756370667054735163616456[facing], y, z - TRP_677042676764325563657952052.Field_51526051178575844534691454653[facing])) != facing ? true : false) : false;
    }

    public int getPushFacing(int meta) {
        // The push facing is the same as getFacingFromMeta unless a subclass overrides it.
        return getFacingFromMeta(meta);
    }

    public abstract int getFacingFromMeta(int i);

    public abstract PistonBase getPistonBlock();

    public abstract PistonBase getStickyPistonBlock();
}
