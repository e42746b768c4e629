package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class TRP_424995442714565296965589724 extends TRP_4945454355604342484948673724163
{
    /**
     * Fixed at construction; source instances notify all six neighbours and report a level, the
     * others always report 0.
     */
    public boolean isSource;
    /**
     * Static, so one table serves every instance; keyed by the var1 object, and a list once
     * created stays in the map even after pruning empties it.
     */
    public static Map recentToggles = new HashMap();

    // Optionally records a toggle at the position; true once it has toggled 8 or more times recently
    public boolean recordAndCheckBurnout(TRP_478575556764439455560544763 var1, int var2, int var3, int var4, boolean var5)
    {
        // Creates the list on first use so the get below never returns null.
        if (!recentToggles.containsKey(var1))
        {
            recentToggles.put(var1, new ArrayList());
        }

        List var6 = (List)recentToggles.get(var1);

        if (var5)
        {
            // Stores the position plus var1.Func_6824848686157592737341527407() as the entry's
            // time; entries are appended, so the list stays oldest-first as long as that value
            // does not decrease.
            var6.add(new TRP_4441514470517706637667775654(var2, var3, var4, var1.Func_6824848686157592737341527407()));
        }

        int var7 = 0;

        // Counts matching positions across the whole list, which other positions share. With 7
        // earlier entries here plus the one just added, the count reaches 8 and this returns true.
        for (int var8 = 0; var8 < var6.size(); ++var8)
        {
            TRP_4441514470517706637667775654 var9 = (TRP_4441514470517706637667775654)var6.get(var8);

            if (var9.Field_50677174425942485548456454150 == var2 && var9.Field_7771568565742744684435251554 == var3 && var9.Field_526427556562595667717779745254 == var4)
            {
                ++var7;

                if (var7 >= 8)
                {
                    return true;
                }
            }
        }

        return false;
    }

    public TRP_424995442714565296965589724(int var1, boolean var2)
    {
        super(var1);
        this.isSource = var2;
        this.Func_791554934861475468558927667(true);
        this.Func_35846686141444516451743684157((TRP_68789444976515437541594548717)null);
    }

    public int Func_597365427675525466475842376767(TRP_478575556764439455560544763 var1)
    {
        return 2;
    }

    /**
     * The superclass hook runs only when the metadata here is 0; source instances then notify all
     * six neighbours with their own id.
     */
    public void Func_4460694816774048544611616079(TRP_478575556764439455560544763 var1, int var2, int var3, int var4)
    {
        if (var1.Func_605865771487975664616847545965(var2, var3, var4) == 0)
        {
            super.Func_4460694816774048544611616079(var1, var2, var3, var4);
        }

        if (this.isSource)
        {
            var1.Func_6343515455554906756535551456464(var2, var3 - 1, var4, this.Field_735256500736935066665466667067);
            var1.Func_6343515455554906756535551456464(var2, var3 + 1, var4, this.Field_735256500736935066665466667067);
            var1.Func_6343515455554906756535551456464(var2 - 1, var3, var4, this.Field_735256500736935066665466667067);
            var1.Func_6343515455554906756535551456464(var2 + 1, var3, var4, this.Field_735256500736935066665466667067);
            var1.Func_6343515455554906756535551456464(var2, var3, var4 - 1, this.Field_735256500736935066665466667067);
            var1.Func_6343515455554906756535551456464(var2, var3, var4 + 1, this.Field_735256500736935066665466667067);
        }
    }

    public void Func_34426275552066242545676582(TRP_478575556764439455560544763 var1, int var2, int var3, int var4, int var5, int var6)
    {
        if (this.isSource)
        {
            var1.Func_6343515455554906756535551456464(var2, var3 - 1, var4, this.Field_735256500736935066665466667067);
            var1.Func_6343515455554906756535551456464(var2, var3 + 1, var4, this.Field_735256500736935066665466667067);
            var1.Func_6343515455554906756535551456464(var2 - 1, var3, var4, this.Field_735256500736935066665466667067);
            var1.Func_6343515455554906756535551456464(var2 + 1, var3, var4, this.Field_735256500736935066665466667067);
            var1.Func_6343515455554906756535551456464(var2, var3, var4 - 1, this.Field_735256500736935066665466667067);
            var1.Func_6343515455554906756535551456464(var2, var3, var4 + 1, this.Field_735256500736935066665466667067);
        }
    }

    /**
     * Non-source instances always give 0. A source gives 15 except on the one side paired with its
     * metadata: 5 with 1, 3 with 3, 4 with 2, 1 with 5, 2 with 4. Metadata 0 or above 5 never
     * matches, so every side gets 15.
     */
    public int Func_4647956708735868942726647663(TRP_527162547750658736547063564973 var1, int var2, int var3, int var4, int var5)
    {
        if (!this.isSource)
        {
            return 0;
        }
        else
        {
            int var6 = var1.Func_605865771487975664616847545965(var2, var3, var4);
            return var6 == 5 && var5 == 1 ? 0 : (var6 == 3 && var5 == 3 ? 0 : (var6 == 4 && var5 == 2 ? 0 : (var6 == 1 && var5 == 5 ? 0 : (var6 == 2 && var5 == 4 ? 0 : 15))));
        }
    }

    /**
     * Checks only the neighbour that metadata selects: 5 below with side 0, 3 at z-1 with 2, 4 at
     * z+1 with 3, 1 at x-1 with 4, 2 at x+1 with 5. Any other metadata is never powered.
     */
    public boolean isPoweredFromSide(TRP_478575556764439455560544763 var1, int var2, int var3, int var4)
    {
        int var5 = var1.Func_605865771487975664616847545965(var2, var3, var4);
        return var5 == 5 && var1.Func_624843489743624971537558437864(var2, var3 - 1, var4, 0) ? true : (var5 == 3 && var1.Func_624843489743624971537558437864(var2, var3, var4 - 1, 2) ? true : (var5 == 4 && var1.Func_624843489743624971537558437864(var2, var3, var4 + 1, 3) ? true : (var5 == 1 && var1.Func_624843489743624971537558437864(var2 - 1, var3, var4, 4) ? true : var5 == 2 && var1.Func_624843489743624971537558437864(var2 + 1, var3, var4, 5))));
    }

    public void Func_670550766464454248567775570(TRP_478575556764439455560544763 var1, int var2, int var3, int var4, Random var5)
    {
        boolean var6 = this.isPoweredFromSide(var1, var2, var3, var4);
        List var7 = (List)recentToggles.get(var1);

        // Drops entries more than 60 older than the current value from the front and stops at the
        // first newer one, so it depends on oldest-first order. The list is null until the first
        // record.
        while (var7 != null && !var7.isEmpty() && var1.Func_6824848686157592737341527407() - ((TRP_4441514470517706637667775654)var7.get(0)).Field_95474785962554618615969437056 > 60L)
        {
            var7.remove(0);
        }

        if (this.isSource)
        {
            if (var6)
            {
                // The replacement happens before the burnout check, so even the eighth toggle goes
                // through; metadata is kept and the flag passed is 3.
                var1.Func_6666663496642957771615967279(var2, var3, var4, TRP_585153456379495841435702765461.Field_63354467541527687666464252418.Field_735256500736935066665466667067, var1.Func_605865771487975664616847545965(var2, var3, var4), 3);

                if (this.recordAndCheckBurnout(var1, var2, var3, var4, true))
                {
                    // Two nextFloat calls differ by a value in (-1, 1), so the pitch 2.6 plus 0.8
                    // times that stays in (1.8, 3.4).
                    var1.Func_77569536294683437075353730((double)((float)var2 + 0.5F), (double)((float)var3 + 0.5F), (double)((float)var4 + 0.5F), "random.fizz", 0.5F, 2.6F + (var1.Field_29606078464873876977887156.nextFloat() - var1.Field_29606078464873876977887156.nextFloat()) * 0.8F);

                    for (int var8 = 0; var8 < 5; ++var8)
                    {
                        // Each coordinate lands in [0.2, 0.8) of the block, keeping the smoke off
                        // its edges.
                        double var9 = (double)var2 + var5.nextDouble() * 0.6D + 0.2D;
                        double var11 = (double)var3 + var5.nextDouble() * 0.6D + 0.2D;
                        double var13 = (double)var4 + var5.nextDouble() * 0.6D + 0.2D;
                        var1.Func_7069637247961576475535242616446("smoke", var9, var11, var13, 0.0D, 0.0D, 0.0D);
                    }

                    return;
                }
            }
        }
        else if (!var6 && !this.recordAndCheckBurnout(var1, var2, var3, var4, false))
        {
            // Non-source instances switch only when unpowered and not burnt out; this branch
            // passes false, so it reads the counter without adding to it.
            var1.Func_6666663496642957771615967279(var2, var3, var4, TRP_585153456379495841435702765461.Field_75158427904969546251476564677.Field_735256500736935066665466667067, var1.Func_605865771487975664616847545965(var2, var3, var4), 3);
        }
    }

    public void Func_579956266656775651475516169(TRP_478575556764439455560544763 var1, int var2, int var3, int var4, int var5)
    {
        if (!this.Func_62635184266715968572411586446(var1, var2, var3, var4, var5))
        {
            boolean var6 = this.isPoweredFromSide(var1, var2, var3, var4);

            // Acts only when the powered state disagrees with isSource: a powered source, or an
            // unpowered non-source.
            if (this.isSource && var6 || !this.isSource && !var6)
            {
                var1.Func_726649764621446390437569572(var2, var3, var4, this.Field_735256500736935066665466667067, this.Func_597365427675525466475842376767(var1));
            }
        }
    }

    public int Func_5078545816857044465376727671(TRP_527162547750658736547063564973 var1, int var2, int var3, int var4, int var5)
    {
        // Only side 0 forwards; 0 is in none of the excluded pairs, so a source yields 15 there
        // and every other side yields 0.
        return var5 == 0 ? this.Func_4647956708735868942726647663(var1, var2, var3, var4, var5) : 0;
    }

    public int Func_52725659795777665156716926861(int var1, Random var2, int var3)
    {
        // Both variants return the same id here, whatever isSource is.
        return TRP_585153456379495841435702765461.Field_75158427904969546251476564677.Field_735256500736935066665466667067;
    }

    public boolean Func_68977796784971606505861647861()
    {
        return true;
    }

    public void Func_55979877704951624855253410(TRP_478575556764439455560544763 var1, int var2, int var3, int var4, Random var5)
    {
        if (this.isSource)
        {
            // Jitter of (nextFloat - 0.5) * 0.2 stays within [-0.1, 0.1) on each axis.
            int var6 = var1.Func_605865771487975664616847545965(var2, var3, var4);
            double var7 = (double)((float)var2 + 0.5F) + (double)(var5.nextFloat() - 0.5F) * 0.2D;
            double var9 = (double)((float)var3 + 0.7F) + (double)(var5.nextFloat() - 0.5F) * 0.2D;
            double var11 = (double)((float)var4 + 0.5F) + (double)(var5.nextFloat() - 0.5F) * 0.2D;
            double var13 = 0.21999999880790710D;
            double var15 = 0.27000001072883606D;

            // Metadata 1 to 4 shift the particle 0.27 toward the neighbour isPoweredFromSide reads
            // and 0.22 higher; anything else, including 5, stays centred at 0.7 high.
            if (var6 == 1)
            {
                var1.Func_7069637247961576475535242616446("reddust", var7 - var15, var9 + var13, var11, 0.0D, 0.0D, 0.0D);
            }
            else if (var6 == 2)
            {
                var1.Func_7069637247961576475535242616446("reddust", var7 + var15, var9 + var13, var11, 0.0D, 0.0D, 0.0D);
            }
            else if (var6 == 3)
            {
                var1.Func_7069637247961576475535242616446("reddust", var7, var9 + var13, var11 - var15, 0.0D, 0.0D, 0.0D);
            }
            else if (var6 == 4)
            {
                var1.Func_7069637247961576475535242616446("reddust", var7, var9 + var13, var11 + var15, 0.0D, 0.0D, 0.0D);
            }
            else
            {
                var1.Func_7069637247961576475535242616446("reddust", var7, var9, var11, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    public int Func_97169674542243556695369477(TRP_478575556764439455560544763 var1, int var2, int var3, int var4)
    {
        return TRP_585153456379495841435702765461.Field_75158427904969546251476564677.Field_735256500736935066665466667067;
    }

    public boolean Func_76685517257443046606170724563(int var1)
    {
        // True for exactly the two ids this block switches between.
        return var1 != TRP_585153456379495841435702765461.Field_63354467541527687666464252418.Field_735256500736935066665466667067 && var1 != TRP_585153456379495841435702765461.Field_75158427904969546251476564677.Field_735256500736935066665466667067 ? false : true;
    }
}
