package unnamed;

public class CustomBlock extends TRP_795495650059625264727555484159
{
    public TRP_63536968444676644794660676365 topIcon;

    /**
     * Holds one stack in its tile. The world value at this position is 1 while a stack is held and
     * 0 after it is ejected.
     */
    public CustomBlock(int id)
    {
        super(id, TRP_504279707570737564586974465644.Field_674352617717676585050538557860);
        Func_35846686141444516451743684157(TRP_68789444976515437541594548717.Field_4646587244777076644747541637772);
    }

    @Override
    public TRP_63536968444676644794660676365 Func_77963505916262795407969677867(int side, int meta)
    {
        // Side 1 uses topIcon; every other side and every meta value uses the inherited icon.
        return side == 1 ? this.topIcon : this.Field_9463655373795045942515268662;
    }

    @Override
    public boolean Func_47516371472496757847585466153(TRP_478575556764439455560544763 world, int x, int y, int z, TRP_4445566425954797674647798462 player, int side, float hitX, float hitY, float hitZ)
    {
        // Zero means nothing is held, so activation does nothing and reports false.
        if (world.Func_605865771487975664616847545965(x, y, z) == 0)
        {
            return false;
        }
        else
        {
            ejectRecord(world, x, y, z);
            return true;
        }
    }

    public void insertRecord(TRP_478575556764439455560544763 world, int x, int y, int z, TRP_07636359444849624851586666064 stack)
    {
        // When the world flag is true, neither the tile nor the position value changes.
        if (!world.Field_515551453364676547547666)
        {
            TRP_5676244565276279775905475442 tile = (TRP_5676244565276279775905475442)world.Func_517259422486656667017779794979(x, y, z);

            if (tile != null)
            {
                tile.Func_7565734841457845778247556101(stack.Func_5746264644860457378695282589());
                // Sets the value to 1 so a later activation sees a held stack.
                world.Func_7453617650653476170787341597179(x, y, z, 1, 2);
            }
        }
    }

    public void ejectRecord(TRP_478575556764439455560544763 world, int x, int y, int z)
    {
        if (!world.Field_515551453364676547547666)
        {
            TRP_5676244565276279775905475442 tile = (TRP_5676244565276279775905475442)world.Func_517259422486656667017779794979(x, y, z);

            if (tile != null)
            {
                TRP_07636359444849624851586666064 stack = tile.Func_77705179959425554573737871669();

                // An empty tile plays no effect and leaves the position value as it is.
                if (stack != null)
                {
                    world.Func_77537581774670485645344797542(1005, x, y, z, 0);
                    world.Func_27877674578547446572624555610(null, x, y, z);
                    // The tile and position value are cleared before the drop spawns, so a second
                    // eject finds null and drops nothing.
                    tile.Func_7565734841457845778247556101(null);
                    world.Func_7453617650653476170787341597179(x, y, z, 0, 2);
                    float scale = 0.7F;
                    // With scale 0.7 the x and z offsets are 0.7r + 0.15, in [0.15, 0.85). The y
                    // offset is 0.7r + 0.06 + 0.6, in [0.66, 1.36).
                    double dx = (double)(world.Field_29606078464873876977887156.nextFloat() * scale) + (double)(1.0F - scale) * 0.5D;
                    double dy = (double)(world.Field_29606078464873876977887156.nextFloat() * scale) + (double)(1.0F - scale) * 0.2D + 0.6D;
                    double dz = (double)(world.Field_29606078464873876977887156.nextFloat() * scale) + (double)(1.0F - scale) * 0.5D;
                    // The spawned entity carries the result of this call, not the stack taken from
                    // the tile.
                    TRP_07636359444849624851586666064 copy = stack.Func_5746264644860457378695282589();
                    TRP_51509780444660763597348506747 entity = new TRP_51509780444660763597348506747(world, (double)x + dx, (double)y + dy, (double)z + dz, copy);
                    entity.Field_6663545048746172176670559701 = 10;
                    world.Func_7064784563754965454786047701(entity);
                }
            }
        }
    }

    @Override
    public void Func_34426275552066242545676582(TRP_478575556764439455560544763 world, int x, int y, int z, int blockId, int meta)
    {
        // Any held stack is dropped before the superclass handles this callback.
        ejectRecord(world, x, y, z);
        super.Func_34426275552066242545676582(world, x, y, z, blockId, meta);
    }

    @Override
    public void Func_55534854487549372774353894143(TRP_478575556764439455560544763 world, int x, int y, int z, int blockId, float chance, int fortune)
    {
        // Drops happen only while the world flag is false, and fortune is always replaced by 0.
        if (!world.Field_515551453364676547547666)
        {
            super.Func_55534854487549372774353894143(world, x, y, z, blockId, chance, 0);
        }
    }

    @Override
    public TRP_62654273524396649426424156667 Func_6449507774707405347577564596143(TRP_478575556764439455560544763 world)
    {
        return new TRP_5676244565276279775905475442();
    }

    @Override
    public void Func_4617205261574447476357160(TRP_586662601467144456341559457965 register)
    {
        // Icon names are the block's name with "_side" and "_top" appended; side uses the
        // inherited field.
        this.Field_9463655373795045942515268662 = register.Func_584558690259554550610725950(this.Func_53424781666554427675743476054() + "_side");
        this.topIcon = register.Func_584558690259554550610725950(this.Func_53424781666554427675743476054() + "_top");
    }

    @Override
    public boolean Func_60427054460695534348615574946()
    {
        return true;
    }

    @Override
    public int Func_624175975656275965494694468(TRP_478575556764439455560544763 world, int x, int y, int z, int side)
    {
        // Requires a tile at this position, since there is no null check here.
        TRP_5676244565276279775905475442 tile = (TRP_5676244565276279775905475442)world.Func_517259422486656667017779794979(x, y, z);
        TRP_07636359444849624851586666064 stack = tile.Func_77705179959425554573737871669();
        // Empty gives 0. A held stack gives its field + 1 minus the constant, so a field equal to
        // the constant yields 1, distinct from empty.
        return stack == null ? 0 : stack.Field_579787171437848260587141556566 + 1 - TRP_07914160485274434517944764756.Field_7666143446045720504114255.Field_0696872446827505163455986278;
    }
}
