package unnamed;

import java.util.Random;

public class FlatPlantBlock extends TRP_585153456379495841435702765461
{
    public FlatPlantBlock(int id)
    {
        super(id, TRP_504279707570737564586974465644.Field_27656066676256704457343677943);
        Func_46648535955641617194479784478();
    }

    /**
     * Sets the bounds to a centered box 0.375 wide and 0.375 high.
     */
    public void Func_46648535955641617194479784478()
    {
        float f = 0.375F;
        float f1 = f / 2.0F;
        // With f = 0.375 and f1 = 0.1875, the box spans 0.3125 to 0.6875 on x and z and 0 to 0.375
        // on y.
        Func_63694355476246156361796043481(0.5F - f1, 0.0F, 0.5F - f1, 0.5F + f1, f, 0.5F + f1);
    }

    public boolean Func_524156652597026667776363484361()
    {
        return false;
    }

    public int Func_706378656355846747776487465044()
    {
        return 33;
    }

    public boolean Func_8745052787764575672445206671()
    {
        return false;
    }

    /**
     * Stores the held entry in this block as metadata. It only succeeds when the block is still
     * empty and the entry maps to a nonzero value.
     */
    public boolean Func_47516371472496757847585466153(TRP_478575556764439455560544763 world, int x, int y, int z, TRP_4445566425954797674647798462 player, int side, float subX, float subY, float subZ)
    {
        TRP_07636359444849624851586666064 entry = player.Field_587757627658335642467974357.Func_4870696247596970596145594854742();

        if (entry == null) return false;

        // Nonzero metadata means an entry is already stored, so a second one is refused.
        if (world.Func_605865771487975664616847545965(x, y, z) != 0)
        {
            return false;
        }

        // Despite its name, count is the metadata value from getOutputCount; 0 means the entry
        // cannot be stored.
        int count = getOutputCount(entry);

        if (count > 0)
        {
            world.Func_7453617650653476170787341597179(x, y, z, count, 2);

            // The held stack is only consumed when this player flag is false. The slot is cleared
            // once its size reaches zero, so no empty stack is left behind.
            if (!player.Field_7063704686036477254416494861.Field_4648645843569636355637955651)
            {
                --entry.Field_07946746964508615153427276667;

                if (entry.Field_07946746964508615153427276667 <= 0)
                {
                    player.Field_587757627658335642467974357.Func_85474795407877965654541767675(
                        player.Field_587757627658335642467974357.Field_7274737054535444542546073664165, null);
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Rebuilds the entry from the stored metadata. Empty or unknown metadata falls back to the
     * shared default field.
     */
    public int Func_97169674542243556695369477(TRP_478575556764439455560544763 world, int x, int y, int z)
    {
        TRP_07636359444849624851586666064 type = createEntry(world.Func_605865771487975664616847545965(x, y, z));

        return type == null ? TRP_07914160485274434517944764756.Field_7441744616960674515571769772.Field_0696872446827505163455986278 : type.Field_579787171437848260587141556566;
    }

    /**
     * Same lookup as above, but returns the entry's own value rather than its id.
     */
    public int Func_17470643415557767767756568530(TRP_478575556764439455560544763 world, int x, int y, int z)
    {
        TRP_07636359444849624851586666064 type = createEntry(world.Func_605865771487975664616847545965(x, y, z));

        return type == null ? TRP_07914160485274434517944764756.Field_7441744616960674515571769772.Field_0696872446827505163455986278 : type.Func_63525372736475857247645377454();
    }

    public boolean Func_245545959724661468566742796467()
    {
        return true;
    }

    /**
     * Requires the base check to pass and a suitable block underneath.
     */
    public boolean Func_467314562544497653785170797855(TRP_478575556764439455560544763 world, int x, int y, int z)
    {
        // The ternary binds after &&, so this is exactly base check && the block below qualifies.
        return super.Func_467314562544497653785170797855(world, x, y, z) && world.Func_67676055495695379535147441256(x, y - 1, z) ? true : false;
    }

    /**
     * Drops and removes the block once the block underneath no longer supports it.
     */
    public void Func_579956266656775651475516169(TRP_478575556764439455560544763 world, int x, int y, int z, int neighborId)
    {
        // neighborId is ignored; only the block directly below is checked.
        if (!world.Func_67676055495695379535147441256(x, y - 1, z))
        {
            // Metadata is read before the block is removed, so the drop still sees the stored
            // entry.
            Func_53625525585594370527843707846(world, x, y, z, world.Func_605865771487975664616847545965(x, y, z), 0);
            world.Func_49745426553785605143675247953(x, y, z);
        }
    }

    public void Func_55534854487549372774353894143(TRP_478575556764439455560544763 world, int x, int y, int z, int metadata, float chance, int fortune)
    {
        super.Func_55534854487549372774353894143(world, x, y, z, metadata, chance, fortune);

        // Besides the base drops, a stored entry (metadata above 0) is dropped as well.
        if (metadata > 0)
        {
            TRP_07636359444849624851586666064 type = createEntry(metadata);

            if (type != null)
            {
                Func_521770176556445568469755963(world, x, y, z, type);
            }
        }
    }

    public int Func_52725659795777665156716926861(int meta, Random random, int fortune)
    {
        // The dropped id ignores meta, random and fortune.
        return TRP_07914160485274434517944764756.Field_7441744616960674515571769772.Field_0696872446827505163455986278;
    }

    /**
     * Builds the entry stored under the given metadata value, or null for none.
     */
    public static TRP_07636359444849624851586666064 createEntry(int id)
    {
        // Inverse of getOutputCount: createEntry(getOutputCount(e)) yields an entry of the same
        // kind. Both must change together. 0 and values above 11 give null.
        switch (id)
        {
            case 1:
                return new TRP_07636359444849624851586666064(TRP_585153456379495841435702765461.Field_6785555765437161697943455479);
            case 2:
                return new TRP_07636359444849624851586666064(TRP_585153456379495841435702765461.Field_545346506936766853547386467);
            case 3:
                // Cases 3 to 6 share one kind and differ only in the last argument, 0 to 3.
                return new TRP_07636359444849624851586666064(TRP_585153456379495841435702765461.Field_7471501503152505345476696452, 1, 0);
            case 4:
                return new TRP_07636359444849624851586666064(TRP_585153456379495841435702765461.Field_7471501503152505345476696452, 1, 1);
            case 5:
                return new TRP_07636359444849624851586666064(TRP_585153456379495841435702765461.Field_7471501503152505345476696452, 1, 2);
            case 6:
                return new TRP_07636359444849624851586666064(TRP_585153456379495841435702765461.Field_7471501503152505345476696452, 1, 3);
            case 7:
                return new TRP_07636359444849624851586666064(TRP_585153456379495841435702765461.Field_41418538777862656889524967);
            case 8:
                return new TRP_07636359444849624851586666064(TRP_585153456379495841435702765461.Field_494545587545165575645277969);
            case 9:
                return new TRP_07636359444849624851586666064(TRP_585153456379495841435702765461.Field_0556878746960494379845957542);
            case 10:
                return new TRP_07636359444849624851586666064(TRP_585153456379495841435702765461.Field_7179476058045766353724636042);
            case 11:
                return new TRP_07636359444849624851586666064(TRP_585153456379495841435702765461.Field_60584945445534657596354595063, 1, 2);
            default:
                return null;
        }
    }

    /**
     * Maps an entry to the metadata value it is stored under, 0 if it cannot be stored.
     */
    public static int getOutputCount(TRP_07636359444849624851586666064 entry)
    {
        int id = entry.Func_4319794148426354598147696276().Field_0696872446827505163455986278;

        if (id == TRP_585153456379495841435702765461.Field_6785555765437161697943455479.Field_735256500736935066665466667067)
        {
            return 1;
        }
        else if (id == TRP_585153456379495841435702765461.Field_545346506936766853547386467.Field_735256500736935066665466667067)
        {
            return 2;
        }
        else if (id == TRP_585153456379495841435702765461.Field_0556878746960494379845957542.Field_735256500736935066665466667067)
        {
            return 9;
        }
        else if (id == TRP_585153456379495841435702765461.Field_494545587545165575645277969.Field_735256500736935066665466667067)
        {
            return 8;
        }
        else if (id == TRP_585153456379495841435702765461.Field_41418538777862656889524967.Field_735256500736935066665466667067)
        {
            return 7;
        }
        else if (id == TRP_585153456379495841435702765461.Field_7179476058045766353724636042.Field_735256500736935066665466667067)
        {
            return 10;
        }
        else if (id == TRP_585153456379495841435702765461.Field_7471501503152505345476696452.Field_735256500736935066665466667067)
        {
            // Sub-value 0 gives 3, up to 3 giving 6, matching createEntry. Any other sub-value
            // falls through and ends at 0.
            switch (entry.Func_63525372736475857247645377454())
            {
                case 0:
                    return 3;
                case 1:
                    return 4;
                case 2:
                    return 5;
                case 3:
                    return 6;
            }
        }

        // A separate if rather than else-if, so it is also reached after the chain above falls
        // through. Only sub-value 2 maps, to 11.
        if (id == TRP_585153456379495841435702765461.Field_60584945445534657596354595063.Field_735256500736935066665466667067)
        {
            switch (entry.Func_63525372736475857247645377454())
            {
                case 2:
                    return 11;
            }
        }

        return 0;
    }
}
