package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Metadata bits: 1 is set while a qualifying entity is on it, 2 records the check on the block
 * below, 4 and 2 together select the bounds, and 8 is set by Func_5976624577357467673871571648.
 */
public class RedstoneWireBlock extends TRP_585153456379495841435702765461
{
    public RedstoneWireBlock(int var1)
    {
        super(var1, TRP_504279707570737564586974465644.Field_27656066676256704457343677943);
        // Default bounds are 0.15625 high, which is 2.5 sixteenths.
        this.Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 0.15625F, 1.0F);
        this.Func_791554934861475468558927667(true);
    }

    public int Func_597365427675525466475842376767(TRP_478575556764439455560544763 var1)
    {
        // Delay passed when updateTripState reschedules this block.
        return 10;
    }

    public TRP_684550516215967734373592542 Func_725758745741534558475057635554(TRP_478575556764439455560544763 var1, int var2, int var3, int var4)
    {
        return null;
    }

    /**
     * Is this block (a) opaque and (b) a full 1m cube?  This determines whether or not to render
     * the shared face of two adjacent blocks and also whether the player can attach torches, redstone
     * wire, etc to this block.
     */
    public boolean Func_524156652597026667776363484361()
    {
        return false;
    }

    public boolean Func_8745052787764575672445206671()
    {
        return false;
    }

    public int Func_754353557751454262062764467754()
    {
        return 1;
    }

    public int Func_706378656355846747776487465044()
    {
        return 30;
    }

    /**
     * Called when a neighboring block was changed and marks that this state should be updated
     */
    public void Func_579956266656775651475516169(TRP_478575556764439455560544763 var1, int var2, int var3, int var4, int var5)
    {
        int var6 = var1.Func_605865771487975664616847545965(var2, var3, var4);
        // Bit 2 stores the result of the below check from placement. When the current check
        // disagrees, both calls below are made for this position.
        boolean var7 = (var6 & 2) == 2;
        boolean var8 = !var1.Func_67676055495695379535147441256(var2, var3 - 1, var4);

        if (var7 != var8)
        {
            Func_53625525585594370527843707846(var1, var2, var3, var4, var6, 0);
            var1.Func_49745426553785605143675247953(var2, var3, var4);
        }
    }

    public void Func_447371726944475253485170705764(TRP_527162547750658736547063564973 var1, int var2, int var3, int var4)
    {
        int var5 = var1.Func_605865771487975664616847545965(var2, var3, var4);
        boolean var6 = (var5 & 4) == 4;
        boolean var7 = (var5 & 2) == 2;

        // Without bit 2 the box is 0.09375 high. With bit 2 but not bit 4 it spans 0 to 0.5. With
        // both bits it spans 0.0625 to 0.15625.
        if (!var7)
        {
            Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 0.09375F, 1.0F);
        }
        else if (!var6)
        {
            Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }
        else
        {
            Func_63694355476246156361796043481(0.0F, 0.0625F, 0.0F, 1.0F, 0.15625F, 1.0F);
        }
    }

    /**
     * Called when the block is placed in the world.
     */
    public void Func_4460694816774048544611616079(TRP_478575556764439455560544763 var1, int var2, int var3, int var4)
    {
        boolean var5 = !var1.Func_67676055495695379535147441256(var2, var3 - 1, var4);
        // Bit 2 is stored at placement so that a later neighbour change below can be detected.
        var1.Func_7453617650653476170787341597179(var2, var3, var4, var5 ? 2 : 0, 3);
        this.notifyHooks(var1, var2, var3, var4, var5 ? 2 : 0);
    }

    public void Func_34426275552066242545676582(TRP_478575556764439455560544763 var1, int var2, int var3, int var4, int var5, int var6)
    {
        // Bit 1 is forced on in the value given to notifyHooks, whatever var6 held.
        this.notifyHooks(var1, var2, var3, var4, var6 | 1);
    }

    /**
     * Sets bit 8 of the metadata when the player holds the matching item.
     */
    public void Func_5976624577357467673871571648(TRP_478575556764439455560544763 var1, int var2, int var3, int var4, int var5, TRP_4445566425954797674647798462 var6)
    {
        // Acts only when Field_515551453364676547547666 is false and the held item matches. The
        // write uses flag 4, not the 3 used elsewhere.
        if (!var1.Field_515551453364676547547666 && var6.Func_44575875607154585507067547962() != null && var6.Func_44575875607154585507067547962().Field_579787171437848260587141556566 == TRP_07914160485274434517944764756.Field_5142742877633732716143456.Field_0696872446827505163455986278)
        {
            var1.Func_7453617650653476170787341597179(var2, var3, var4, var5 | 8, 4);
        }
    }

    /**
     * Walks along both axes, up to 41 blocks, over connected wire and notifies the first
     * facing hook block found.
     */
    public void notifyHooks(TRP_478575556764439455560544763 par1World, int par2, int par3, int par4, int par5) {
        // Scans the two directions at index 0 and 1, at distances 1 to 41. The first block that is
        // not wire ends that direction. A hook is notified only when its low two bits equal
        // Field_5461715368535649830695551362[var6], and the distance var7 is passed with it.
        for(int var6 = 0; var6 < 2; ++var6) {
            for(int var7 = 1; var7 < 42; ++var7) {
                int var8 = par2 + var7 * TRP_677042676764325563657952052.Field_726752756370667054735163616456[var6];
                int var10 = par4 + var7 * TRP_677042676764325563657952052.Field_51526051178575844534691454653[var6];
                int var14 = par1World.Func_7060795758876776868756359487456(var8, par3, var10);

                if(var14 == Field_6160746766755415677597667787461.Field_735256500736935066665466667067) {
                    int newMetadata = par1World.Func_605865771487975664616847545965(var8, par3, var10);

                    if((newMetadata & 3) == TRP_677042676764325563657952052.Field_5461715368535649830695551362[var6]) {
                        Field_6160746766755415677597667787461.Func_52626563559785536817469627467(par1World, var8, par3, var10, var14, newMetadata, true, var7, par5);
                    }
                    break;
                }

                if(var14 != Field_75794669766161675166534473574960.Field_735256500736935066665466667067) {
                    break;
                }
            }
        }
    }

    /**
     * Called when an Entity on the Block. Args: world, x, y, z, entity
     */
    public void Func_050336568576699594243567745(TRP_478575556764439455560544763 var1, int var2, int var3, int var4, TRP_5759484464533676142767963774675 var5)
    {
        // Entity contact starts an update only while bit 1 is clear. Once bit 1 is set, scheduled
        // ticks take over.
        if (!var1.Field_515551453364676547547666 && (var1.Func_605865771487975664616847545965(var2, var3, var4) & 1) != 1)
        {
            updateTripState(var1, var2, var3, var4);
        }
    }

    /**
     * Ticks the block if it's been scheduled
     */
    public void Func_670550766464454248567775570(TRP_478575556764439455560544763 var1, int var2, int var3, int var4, Random var5)
    {
        // Scheduled ticks act only while bit 1 is set, so the re-checks keep running until no
        // entity qualifies.
        if (!var1.Field_515551453364676547547666 && (var1.Func_605865771487975664616847545965(var2, var3, var4) & 1) == 1)
        {
            updateTripState(var1, var2, var3, var4);
        }
    }

    public void updateTripState(TRP_478575556764439455560544763 var1, int var2, int var3, int var4)
    {
        int var5 = var1.Func_605865771487975664616847545965(var2, var3, var4);
        boolean var6 = (var5 & 1) == 1;
        boolean var7 = false;
        // Entities are collected within this block's current bounds, offset to var2, var3, var4.
        List var8 = var1.Func_4449508516465676454654675959((TRP_5759484464533676142767963774675)null, TRP_684550516215967734373592542.Func_54517077717645150845656951().Func_49624276069581777357474665(var2 + this.Field_41536886771222556573607574, var3 + this.Field_657860548510754746260544263, var4 + this.Field_466050774255705355841737684653, var2 + this.Field_4661261795663590767738767164, var3 + this.Field_68756414582869714469727369, var4 + this.Field_758515477146965574567779730));

        if (!var8.isEmpty())
        {
            Iterator var9 = var8.iterator();

            while (var9.hasNext())
            {
                TRP_5759484464533676142767963774675 var10 = (TRP_5759484464533676142767963774675)var9.next();

                // The first entity for which Func_6815379529577005359786304749 is false marks the
                // block occupied, and the rest are skipped.
                if (!var10.Func_6815379529577005359786304749())
                {
                    var7 = true;
                    break;
                }
            }
        }

        if (var7 && !var6)
        {
            var5 |= 1;
        }

        if (!var7 && var6)
        {
            // -2 clears only bit 1.
            var5 &= -2;
        }

        // The world write and hook notification happen only when bit 1 actually changes.
        if (var7 != var6)
        {
            var1.Func_7453617650653476170787341597179(var2, var3, var4, var5, 3);
            this.notifyHooks(var1, var2, var3, var4, var5);
        }

        // While occupied, another tick is scheduled, so bit 1 is cleared on a later tick once
        // entities leave.
        if (var7)
        {
            var1.Func_726649764621446390437569572(var2, var3, var4, this.Field_735256500736935066665466667067, this.Func_597365427675525466475842376767(var1));
        }
    }

    /**
     * Returns the ID of the items to drop on destruction.
     */
    public int Func_52725659795777665156716926861(int var1, Random var2, int var3)
    {
        return TRP_07914160485274434517944764756.Field_491656165850475675604168565059.Field_0696872446827505163455986278;
    }

    /**
     * Returns the ID of the items to drop on destruction.
     */
    public int Func_97169674542243556695369477(TRP_478575556764439455560544763 var1, int var2, int var3, int var4)
    {
        return TRP_07914160485274434517944764756.Field_491656165850475675604168565059.Field_0696872446827505163455986278;
    }

    /**
     * Checks whether the neighbour in the given direction is a hook facing this way, or wire
     * with the same suspended bit.
     */
    public static boolean connectsTo(TRP_527162547750658736547063564973 var0, int var1, int var2, int var3, int var4, int var5)
    {
        // var5 selects the horizontal offset, and the y coordinate is unchanged.
        int var6 = var1 + TRP_677042676764325563657952052.Field_726752756370667054735163616456[var5];
        int var7 = var3 + TRP_677042676764325563657952052.Field_51526051178575844534691454653[var5];
        int var8 = var0.Func_7060795758876776868756359487456(var6, var2, var7);
        boolean var9 = (var4 & 2) == 2;

        if (var8 == TRP_585153456379495841435702765461.Field_6160746766755415677597667787461.Field_735256500736935066665466667067)
        {
            return (var0.Func_605865771487975664616847545965(var6, var2, var7) & 3) == TRP_677042676764325563657952052.Field_5461715368535649830695551362[var5];
        }
        else if (var8 == TRP_585153456379495841435702765461.Field_75794669766161675166534473574960.Field_735256500736935066665466667067)
        {
            // Wire joins only wire with the same bit 2, so pieces with differing bit 2 never
            // connect.
            return var9 == ((var0.Func_605865771487975664616847545965(var6, var2, var7) & 2) == 2);
        }
        else
        {
            return false;
        }
    }
}
