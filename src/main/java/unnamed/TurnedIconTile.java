package unnamed;

public class TurnedIconTile extends TRP_425767734573424443575950781609
{
    public TRP_63536968444676644794660676365 turnedIcon;

    public TurnedIconTile(int identifier)
    {
        super(identifier, false);
    }
    
    @Override
    public TRP_63536968444676644794660676365 Func_77963505916262795407969677867(int side, int meta)
    {
        // Meta 6 and above uses the turned icon on every side. Lower values use the inherited
        // icon.
        return meta >= 6 ? this.turnedIcon : Field_9463655373795045942515268662;
    }
    
    @Override
    public void Func_4617205261574447476357160(TRP_586662601467144456341559457965 iconRegister)
    {
        super.Func_4617205261574447476357160(iconRegister);
        // Registered after the base icons under the base name plus "_turned". Until this runs,
        // turnedIcon is null.
        this.turnedIcon = iconRegister.Func_584558690259554550610725950(this.Func_53424781666554427675743476054() + "_turned");
    }
    
    @Override
    public void Func_434279742747455653157725076(TRP_478575556764439455560544763 world, int x, int y, int z, int side, int extra1, int extra2)
    {
        // extra2 > 0 skips index 0 and negative values. A value past the array end still throws.
        if(extra2 > 0 && TRP_585153456379495841435702765461.Field_65973696556462611525161494264[extra2].Func_68977796784971606505861647861())
        {
            TRP_436150739436143577655359587569 hit = new TRP_436150739436143577655359587569(this, world, x, y, z);
            int meta = hit.Func_725452673436705043745152447945();
            // Acts only when the computed value is exactly 3.
            if(meta == 3)
                this.Func_64577165665172745476417673434861(world, x, y, z, false);
        }
    }
}
