package unnamed;

public class WritableBookBehavior extends TRP_07914160485274434517944764756
{
    public WritableBookBehavior(int id)
    {
        super(id);
        this.Func_69426743697755667872695977863(1);
    }

    @Override
    public TRP_07636359444849624851586666064 Func_6372505543634862565274646167177(TRP_07636359444849624851586666064 stack, TRP_478575556764439455560544763 world, TRP_4445566425954797674647798462 player)
    {
        player.Func_67206054425353465258558775247(stack);
        return stack;
    }

    @Override
    public boolean Func_686646653524364674486570754559()
    {
        return true;
    }

    /**
     * Accepts a tag only if it has "pages" and every page is a non-null string of at most 256
     * characters. A present but empty list passes.
     */
    public static boolean hasValidPages(TRP_51757777548650967755876 tag)
    {
        if (tag == null)
        {
            return false;
        }
        else if (!tag.Func_754970149725659463635744646863("pages"))
        {
            return false;
        }
        else
        {
            // The cast expects "pages" to hold this list type. Any other type throws
            // ClassCastException.
            TRP_4640586516773797159485072483 nbttaglist = (TRP_4640586516773797159485072483)tag.Func_7558350466571554948566848575746("pages");

            for (int i = 0; i < nbttaglist.Func_526694865542705552577568467954(); ++i)
            {
                TRP_4557707614142637771672512359 nbttagstring = (TRP_4557707614142637771672512359)nbttaglist.Func_5754657692456026676726646959(i);

                // Any single bad page rejects the whole tag.
                if (nbttagstring.Field_54496076842546054655694977069 == null)
                {
                    return false;
                }

                if (nbttagstring.Field_54496076842546054655694977069.length() > 256)
                {
                    return false;
                }
            }

            return true;
        }
    }
}
