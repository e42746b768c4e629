package unnamed;

public class StagedBlock extends TRP_716787553957586767460737750 {

    public StagedBlock(int id) {
        super(id);
    }

    public TRP_63536968444676644794660676365[] stages;

    public TRP_63536968444676644794660676365 Func_77963505916262795407969677867(int blockSide, int cropAge) {
        // Ages 0-1 give stage 0, 2-3 give 1, 4-6 give 2, and 7 or more give 3.
        if (cropAge < 7) {
            // Without this, age 6 would shift to index 3 and show the final stage one age early.
            if (cropAge == 6) cropAge = 5;
            return stages[cropAge >> 1];
        } else {
            return stages[3];
        }
    }

    public int Func_4258637105986876972507274718() {
        return TRP_07914160485274434517944764756.Field_766145372525146595437459694.Field_0696872446827505163455986278;
    }

    public int Func_4373725663474169756159764579533() {
        return TRP_07914160485274434517944764756.Field_766145372525146595437459694.Field_0696872446827505163455986278;
    }

    public void Func_55534854487549372774353894143(TRP_478575556764439455560544763 world, int x, int y, int z, int levelLight, float f1, int quality) {
        super.Func_55534854487549372774353894143(world, x, y, z, levelLight, f1, quality);
        // The drop below happens only where this world flag is false.
        if (world.Field_515551453364676547547666) return;
        // At light 7 or more, each call has a 1 in 50 chance to drop.
        if (levelLight >= 7) {
            if (world.Field_29606078464873876977887156.nextInt(50) == 0) {
                Func_521770176556445568469755963(world, x, y, z, new TRP_07636359444849624851586666064(TRP_07914160485274434517944764756.Field_697455510446595754686088276));
            }
        }
    }

    public void Func_4617205261574447476357160(TRP_586662601467144456341559457965 iconRegister) {
        // Four icons, named with the suffixes _stage_0 to _stage_3, fill the indices used above.
        stages = new TRP_63536968444676644794660676365[4];
        for (int i = 0; i < stages.length; i++) {
            stages[i] = iconRegister.Func_584558690259554550610725950(Func_53424781666554427675743476054()+"_stage_"+i);
        }
    }
}
