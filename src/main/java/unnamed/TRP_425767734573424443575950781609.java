package unnamed;

import java.util.Random;

/**
 * Slab 0.125 high; metadata 2 to 5 raise it to 0.625 and tie it to one side neighbour. With
 * sticky, only the low three bits of metadata count.
 */
public abstract class TRP_425767734573424443575950781609 extends TRP_585153456379495841435702765461
{
    public final boolean sticky;

    public static final boolean canSupportAt(TRP_478575556764439455560544763 var0, int var1, int var2, int var3)
    {
        return isSupportingId(var0.Func_7060795758876776868756359487456(var1, var2, var3));
    }

    /**
     * True only for the four ids listed; every other id gives false.
     */
    public static final boolean isSupportingId(int var0)
    {
        return var0 != TRP_585153456379495841435702765461.Field_665458719552584147466441655770.Field_735256500736935066665466667067 && var0 != TRP_585153456379495841435702765461.Field_64705649485743457741456441696265.Field_735256500736935066665466667067 && var0 != TRP_585153456379495841435702765461.Field_6244646572590942586627068647.Field_735256500736935066665466667067 && var0 != TRP_585153456379495841435702765461.Field_6262714345795852480773582868.Field_735256500736935066665466667067 ? false : true;
    }

    public TRP_425767734573424443575950781609(int var1, boolean var2)
    {
        super(var1, TRP_504279707570737564586974465644.Field_27656066676256704457343677943);
        this.sticky = var2;
        this.Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
        this.Func_35846686141444516451743684157(TRP_68789444976515437541594548717.Field_627625955614267963646457447749);
    }

    public boolean isSticky()
    {
        return this.sticky;
    }

    public TRP_684550516215967734373592542 Func_725758745741534558475057635554(TRP_478575556764439455560544763 var1, int var2, int var3, int var4)
    {
        return null;
    }

    public boolean Func_524156652597026667776363484361()
    {
        return false;
    }

    /**
     * Refreshes the bounds from this position's metadata before super reads them; otherwise the
     * bounds last set for another position would apply.
     */
    public TRP_76570604276743584467358746471 Func_079531426060446125360435167(TRP_478575556764439455560544763 var1, int var2, int var3, int var4, TRP_594154725115677485235069775668 var5, TRP_594154725115677485235069775668 var6)
    {
        this.Func_447371726944475253485170705764(var1, var2, var3, var4);
        return super.Func_079531426060446125360435167(var1, var2, var3, var4, var5, var6);
    }

    public void Func_447371726944475253485170705764(TRP_527162547750658736547063564973 var1, int var2, int var3, int var4)
    {
        int var5 = var1.Func_605865771487975664616847545965(var2, var3, var4);

        if (var5 >= 2 && var5 <= 5)
        {
            this.Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 0.625F, 1.0F);
        }
        else
        {
            this.Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
        }
    }

    public boolean Func_8745052787764575672445206671()
    {
        return false;
    }

    public int Func_706378656355846747776487465044()
    {
        return 9;
    }

    public int Func_60675246795179686074616350545566(Random var1)
    {
        return 1;
    }

    public boolean Func_467314562544497653785170797855(TRP_478575556764439455560544763 var1, int var2, int var3, int var4)
    {
        return var1.Func_67676055495695379535147441256(var2, var3 - 1, var4);
    }

    /**
     * Does nothing while the flag is set. Sticky instances also run the neighbour check at once
     * with their own id.
     */
    public void Func_4460694816774048544611616079(TRP_478575556764439455560544763 var1, int var2, int var3, int var4)
    {
        if (!var1.Field_515551453364676547547666)
        {
            this.queueBlockUpdate(var1, var2, var3, var4, true);

            if (this.sticky)
            {
                this.Func_579956266656775651475516169(var1, var2, var3, var4, this.Field_735256500736935066665466667067);
            }
        }
    }

    public void Func_579956266656775651475516169(TRP_478575556764439455560544763 var1, int var2, int var3, int var4, int var5)
    {
        if (!var1.Field_515551453364676547547666)
        {
            int var6 = var1.Func_605865771487975664616847545965(var2, var3, var4);
            int var7 = var6;

            // only the low three bits hold the direction here
            if (this.sticky)
            {
                var7 = var6 & 7;
            }

            boolean var8 = false;

            // Any failing test sets the flag; the checks do not stop early, and the block below is
            // always tested.
            if (!var1.Func_67676055495695379535147441256(var2, var3 - 1, var4))
            {
                var8 = true;
            }

            // Sticky metadata 10 masks to 2, so x+1 must pass; a non-sticky 10 matches no side and
            // only the block below counts.
            if (var7 == 2 && !var1.Func_67676055495695379535147441256(var2 + 1, var3, var4))
            {
                var8 = true;
            }

            if (var7 == 3 && !var1.Func_67676055495695379535147441256(var2 - 1, var3, var4))
            {
                var8 = true;
            }

            if (var7 == 4 && !var1.Func_67676055495695379535147441256(var2, var3, var4 - 1))
            {
                var8 = true;
            }

            if (var7 == 5 && !var1.Func_67676055495695379535147441256(var2, var3, var4 + 1))
            {
                var8 = true;
            }

            if (var8)
            {
                this.Func_53625525585594370527843707846(var1, var2, var3, var4, var1.Func_605865771487975664616847545965(var2, var3, var4), 0);
                var1.Func_49745426553785605143675247953(var2, var3, var4);
            }
            else
            {
                // Receives both the raw and the masked metadata; the base version is empty, so
                // subclasses decide what happens.
                this.Func_434279742747455653157725076(var1, var2, var3, var4, var6, var7, var5);
            }
        }
    }

    public void Func_434279742747455653157725076(TRP_478575556764439455560544763 var1, int var2, int var3, int var4, int var5, int var6, int var7) {}

    public void queueBlockUpdate(TRP_478575556764439455560544763 var1, int var2, int var3, int var4, boolean var5)
    {
        if (!var1.Field_515551453364676547547666)
        {
            (new TRP_436150739436143577655359587569(this, var1, var2, var3, var4)).Func_647755375457804352474175646447(var1.Func_4157496179727343526167547074486(var2, var3, var4), var5);
        }
    }

    public int Func_56952677376426755276391451()
    {
        return 0;
    }

    public void Func_34426275552066242545676582(TRP_478575556764439455560544763 var1, int var2, int var3, int var4, int var5, int var6)
    {
        int var7 = var6;

        if (this.sticky)
        {
            var7 = var6 & 7;
        }

        // The superclass runs first; metadata 2 to 5 then also notify the block above, and sticky
        // instances notify this position and the one below.
        super.Func_34426275552066242545676582(var1, var2, var3, var4, var5, var6);

        if (var7 == 2 || var7 == 3 || var7 == 4 || var7 == 5)
        {
            var1.Func_6343515455554906756535551456464(var2, var3 + 1, var4, var5);
        }

        if (this.sticky)
        {
            var1.Func_6343515455554906756535551456464(var2, var3, var4, var5);
            var1.Func_6343515455554906756535551456464(var2, var3 - 1, var4, var5);
        }
    }
}
