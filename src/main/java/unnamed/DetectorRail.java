package unnamed;

import java.util.List;
import java.util.Random;

public class DetectorRail extends TRP_425767734573424443575950781609 {
    public TRP_63536968444676644794660676365[] textures;

    public DetectorRail(int id) {
        super(id, true);
        Func_791554934861475468558927667(true);
    }

    @Override
    public int Func_597365427675525466475842376767(TRP_478575556764439455560544763 world) {
        // This value is also the delay used when updateState reschedules itself.
        return 20;
    }

    @Override
    public boolean Func_68977796784971606505861647861() {
        return true;
    }

    @Override
    public void Func_050336568576699594243567745(TRP_478575556764439455560544763 world, int x, int y, int z,
            TRP_5759484464533676142767963774675 entity) {
        if (!world.Field_515551453364676547547666) {
            int meta = world.Func_605865771487975664616847545965(x, y, z);
            // Contact only switches an unpowered rail on. Switching off is left to the scheduled
            // check below.
            if ((meta & 8) == 0) {
                updateState(world, x, y, z, meta);
            }
        }
    }

    @Override
    public void Func_670550766464454248567775570(TRP_478575556764439455560544763 world, int x, int y, int z, Random rand) {
        if (!world.Field_515551453364676547547666) {
            int meta = world.Func_605865771487975664616847545965(x, y, z);
            // The scheduled check acts only while powered, to notice when entities have left.
            if ((meta & 8) != 0) {
                updateState(world, x, y, z, meta);
            }
        }
    }

    @Override
    public int Func_4647956708735868942726647663(TRP_527162547750658736547063564973 world, int x, int y, int z, int side) {
        return (world.Func_605865771487975664616847545965(x, y, z) & 8) != 0 ? 15 : 0;
    }

    @Override
    public int Func_5078545816857044465376727671(TRP_527162547750658736547063564973 world, int x, int y, int z, int side) {
        // Strong output is given only on side 1, and only while powered.
        return (world.Func_605865771487975664616847545965(x, y, z) & 8) == 0 ? 0 : side == 1 ? 15 : 0;
    }

    // Bit 8 of the metadata marks the powered state.
    public void updateState(TRP_478575556764439455560544763 world, int x, int y, int z, int meta) {
        boolean wasPressed = (meta & 8) != 0;
        boolean hasEntities = false;
        // The box is inset on x, z and the top. For a block at x = 10 it spans 10.125 to 10.875,
        // and y spans y to y + 0.875.
        float offset = 0.125F;
        List<TRP_66606242526458665145663477664> entities = world.Func_547054444273615634644606175764(
                TRP_66606242526458665145663477664.class,
                TRP_684550516215967734373592542.Func_54517077717645150845656951().Func_49624276069581777357474665(
                        x + offset, y, z + offset, x + 1 - offset, y + 1 - offset, z + 1 - offset));

        if (!entities.isEmpty()) {
            hasEntities = true;
        }

        // World writes and neighbour updates happen only on a change of state, so repeated checks
        // with the same state cause no updates.
        if (hasEntities && !wasPressed) {
            // Setting bit 8 keeps the low bits, for example 5 becomes 13.
            world.Func_7453617650653476170787341597179(x, y, z, meta | 8, 3);
            world.Func_6343515455554906756535551456464(x, y, z, Field_735256500736935066665466667067);
            // The block below is notified as well as this one.
            world.Func_6343515455554906756535551456464(x, y - 1, z, Field_735256500736935066665466667067);
            world.Func_7651667476766622527078654243(x, y, z, x, y, z);
        }

        if (!hasEntities && wasPressed) {
            // Masking with 7 clears bit 8 and keeps the low three bits, for example 13 becomes 5.
            world.Func_7453617650653476170787341597179(x, y, z, meta & 7, 3);
            world.Func_6343515455554906756535551456464(x, y, z, Field_735256500736935066665466667067);
            world.Func_6343515455554906756535551456464(x, y - 1, z, Field_735256500736935066665466667067);
            world.Func_7651667476766622527078654243(x, y, z, x, y, z);
        }

        // Rescheduling continues while entities remain, so their leaving is detected.
        if (hasEntities) {
            world.Func_726649764621446390437569572(x, y, z, Field_735256500736935066665466667067, Func_597365427675525466475842376767(world));
        }
        world.Func_70697456785552056348497104755(x, y, z, Field_735256500736935066665466667067);
    }

    @Override
    public void Func_4460694816774048544611616079(TRP_478575556764439455560544763 world, int x, int y, int z) {
        super.Func_4460694816774048544611616079(world, x, y, z);
        // After the parent's handling, the state is brought in line with the entities present
        // right now.
        updateState(world, x, y, z, world.Func_605865771487975664616847545965(x, y, z));
    }

    @Override
    public boolean Func_60427054460695534348615574946() {
        return true;
    }

    @Override
    public int Func_624175975656275965494694468(TRP_478575556764439455560544763 world, int x, int y, int z, int side) {
        if ((world.Func_605865771487975664616847545965(x, y, z) & 8) > 0) {
            float offset = 0.125F;
            List<TRP_437547243610496164751585576> list = world.Func_6146774252716065634336245770(
                    TRP_66606242526458665145663477664.class,
                    TRP_684550516215967734373592542.Func_54517077717645150845656951().Func_49624276069581777357474665(
                            x + offset, y, z + offset, x + 1 - offset, y + 1 - offset, z + 1 - offset),
                    TRP_51525769796755717998736552786.Field_7246777544855396262475464443
            );
            // Only the first entity found sets the output.
            if (list.size() > 0) {
                return TRP_530506246666177547750486527444.Func_67657666598429684751647404563(list.get(0));
            }
        }
        return 0;
    }

    @Override
    public void Func_4617205261574447476357160(TRP_586662601467144456341559457965 reg) {
        // Index 0 is the unpowered texture and index 1 the powered one. Bit 8 of the metadata
        // picks between them, and side is ignored.
        textures = new TRP_63536968444676644794660676365[2];
        textures[0] = reg.Func_584558690259554550610725950(Func_53424781666554427675743476054());
        textures[1] = reg.Func_584558690259554550610725950(Func_53424781666554427675743476054() + "_powered");
    }

    @Override
    public TRP_63536968444676644794660676365 Func_77963505916262795407969677867(int side, int meta) {
        return (meta & 8) != 0 ? textures[1] : textures[0];
    }
}
