package unnamed;

public class CropBlock extends TRP_716787553957586767460737750
{
    public TRP_63536968444676644794660676365[] stageIcons;
    public CropBlock(int id)
    {
        super(id);
    }

    @Override
    public TRP_63536968444676644794660676365 Func_77963505916262795407969677867(int par1, int par2)
    {
        // Metadata 0-1 maps to icon 0, 2-3 to icon 1, 4-6 to icon 2, and 7 or above to icon 3. Six
        // is folded to 5 so it stays on icon 2. Negative values index out of range.
        if(par2 < 7){
            if(par2 == 6){
                par2 = 5;
            }
            return stageIcons[par2 >> 1];
        }
        return stageIcons[3];
    }
    @Override
    public int Func_4258637105986876972507274718(){
        return TRP_07914160485274434517944764756.Field_76767124759540676273495278646.Field_0696872446827505163455986278;
    }
    @Override
    public int Func_4373725663474169756159764579533(){
        return TRP_07914160485274434517944764756.Field_76767124759540676273495278646.Field_0696872446827505163455986278;
    }

    @Override
    public void Func_4617205261574447476357160(TRP_586662601467144456341559457965 par1IconRegister)
    {
        // Four icons, named with "_stage_0" to "_stage_3", match indexes 0..3 used above. The
        // array is null until this runs.
        stageIcons = new TRP_63536968444676644794660676365[4];
        for (int i = 0; i < stageIcons.length; ++i)
        {
            stageIcons[i] = par1IconRegister.Func_584558690259554550610725950(Func_53424781666554427675743476054() + "_stage_" + i);
        }
    }
}
