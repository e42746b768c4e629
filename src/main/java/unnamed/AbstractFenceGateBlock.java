package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Base for blocks whose shape depends on inWall: a full cube when inWall is set, otherwise a
 * half-height box whose vertical half is chosen by metadata bit 8.
 */
public abstract class AbstractFenceGateBlock extends TRP_585153456379495841435702765461
{
    public final boolean inWall;
    
    public AbstractFenceGateBlock(int var1, boolean var2, TRP_504279707570737564586974465644 var3)
    {
        super(var1, var3);
        this.inWall = var2;

        // When inWall is set, this id's entry in Field_6676557358606737170455356765643 is flagged.
        // Otherwise the default bounds are the lower half, 0 to 0.5 high.
        if (var2)
        {
            this.Field_6676557358606737170455356765643[var1] = true;
        }
        else
        {
            this.Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }

        this.Func_7948735453758427596707627670(255);
    }

    public void Func_447371726944475253485170705764(TRP_527162547750658736547063564973 var1, int var2, int var3, int var4)
    {
        if (inWall)
        {
            Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
        else
        {
            // When bit 8 of the metadata is set, the box is the upper half (0.5 to 1.0). When it
            // is clear, the box is the lower half.
            boolean var5 = (var1.Func_605865771487975664616847545965(var2, var3, var4) & 8) != 0;

            if (var5)
            {
                Func_63694355476246156361796043481(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
            }
            else
            {
                Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
            }
        }
    }

    /**
     * No world metadata is available here, so the non-inWall case always gets the lower half.
     */
    public void Func_46648535955641617194479784478()
    {
        if (this.inWall)
        {
            Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
        else
        {
            Func_63694355476246156361796043481(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }
    }

    public void Func_52061456965605774726941948342(TRP_478575556764439455560544763 var1, int var2, int var3, int var4, TRP_684550516215967734373592542 var5, List var6, TRP_5759484464533676142767963774675 var7)
    {
        // Bounds are refreshed from this position's metadata first, so the super call sees the
        // half that is actually placed.
        Func_447371726944475253485170705764(var1, var2, var3, var4);
        super.Func_52061456965605774726941948342(var1, var2, var3, var4, var5, var6, var7);
    }

    /**
     * Is this block (a) opaque and (b) a full 1m
     * cube?  This determines whether or not to render the shared face of two
     * adjacent blocks and also whether the player can attach torches,
     * redstone wire, etc to this block.
     */
    public boolean Func_524156652597026667776363484361()
    {
        return this.inWall;
    }

    /**
     * Called when the block is placed in the world.
     */
    public int Func_4778795062067605860607179457047(TRP_478575556764439455560544763 var1, int var2, int var3, int var4, int var5, float var6, float var7, float var8, int var9)
    {
        if (this.inWall)
        {
            return var9;
        }
        else
        {
            // Side 1 keeps var9 and side 0 always adds bit 8. Other sides add bit 8 only when var7
            // is above 0.5, so var5 = 2 with var7 = 0.7 gives var9 | 8.
            return var5 != 0 && (var5 == 1 || var7 <= 0.5D) ? var9 : var9 | 8;
        }
    }

    public int Func_60675246795179686074616350545566(Random var1)
    {
        return this.inWall ? 2 : 1;
    }

    public int Func_6769716452787658695825444425061(int var1)
    {
        // Only the low three bits are kept, so bit 8 is dropped. For example, 13 gives 5.
        return var1 & 7;
    }

    public boolean Func_8745052787764575672445206671()
    {
        return this.inWall;
    }

    public boolean Func_4196950784948455242716462676042(TRP_527162547750658736547063564973 var1, int var2, int var3, int var4, int var5)
    {
        if (this.inWall)
        {
            return super.Func_4196950784948455242716462676042(var1, var2, var3, var4, var5);
        }
        else if (var5 != 1 && var5 != 0 && !super.Func_4196950784948455242716462676042(var1, var2, var3, var4, var5))
        {
            return false;
        }
        else
        {
            // Reads the metadata of the block reached through index
            // Field_7141625372637106474687147844[var5] in the three offset tables.
            int var6 = var1.Func_605865771487975664616847545965(var2 + TRP_787262700474592515985951451.Field_756637877474158457568511551[TRP_787262700474592515985951451.Field_7141625372637106474687147844[var5]], var3 + TRP_787262700474592515985951451.Field_46517649551466724350363477952[TRP_787262700474592515985951451.Field_7141625372637106474687147844[var5]], var4 + TRP_787262700474592515985951451.Field_045775574977433505959544410[TRP_787262700474592515985951451.Field_7141625372637106474687147844[var5]]);
            boolean var7 = (var6 & 8) != 0;
            // If that block has bit 8 set, side 0 is always true, and side 1 is true when super
            // is. Any other case is true unless the block at var2, var3, var4 passes
            // isSingleBlockId and also has bit 8 set. The clear-bit branch mirrors this with sides
            // 0 and 1 swapped and the bit test inverted.
            return var7 ? (var5 == 0 ? true : (var5 == 1 && super.Func_4196950784948455242716462676042(var1, var2, var3, var4, var5) ? true : !isSingleBlockId(var1.Func_7060795758876776868756359487456(var2, var3, var4)) || (var1.Func_605865771487975664616847545965(var2, var3, var4) & 8) == 0)) : (var5 == 1 ? true : (var5 == 0 && super.Func_4196950784948455242716462676042(var1, var2, var3, var4, var5) ? true : !isSingleBlockId(var1.Func_7060795758876776868756359487456(var2, var3, var4)) || (var1.Func_605865771487975664616847545965(var2, var3, var4) & 8) != 0));
        }
    }

    /**
     * True only for the ids of Field_50279456177744486634268656976 and
     * Field_624045275426968770594879771.
     */
    public static boolean isSingleBlockId(int var0)
    {
        return var0 == TRP_585153456379495841435702765461.Field_50279456177744486634268656976.Field_735256500736935066665466667067 || var0 == TRP_585153456379495841435702765461.Field_624045275426968770594879771.Field_735256500736935066665466667067;
    }

    public abstract String getVariantName(int var1);

    public int Func_17470643415557767767756568530(TRP_478575556764439455560544763 var1, int var2, int var3, int var4)
    {
        // Bit 8 is stripped, so the half flag never reaches the caller.
        return super.Func_17470643415557767767756568530(var1, var2, var3, var4) & 7;
    }

    public int Func_97169674542243556695369477(TRP_478575556764439455560544763 var1, int var2, int var3, int var4)
    {
        // An id passing isSingleBlockId maps to itself. Field_5076705064605601466774585161 maps to
        // Field_50279456177744486634268656976, and Field_57666754614859763946437761657 maps to
        // Field_624045275426968770594879771. Any other id falls back to
        // Field_50279456177744486634268656976.
        return isSingleBlockId(this.Field_735256500736935066665466667067) ? this.Field_735256500736935066665466667067 : (this.Field_735256500736935066665466667067 == TRP_585153456379495841435702765461.Field_5076705064605601466774585161.Field_735256500736935066665466667067 ? TRP_585153456379495841435702765461.Field_50279456177744486634268656976.Field_735256500736935066665466667067 : (this.Field_735256500736935066665466667067 == TRP_585153456379495841435702765461.Field_57666754614859763946437761657.Field_735256500736935066665466667067 ? TRP_585153456379495841435702765461.Field_624045275426968770594879771.Field_735256500736935066665466667067 : TRP_585153456379495841435702765461.Field_50279456177744486634268656976.Field_735256500736935066665466667067));
    }
}
