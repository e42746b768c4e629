package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * An ArrayList of TRP_737068774756605256775170747147 entries in insertion order. It can be saved
 * as compound tags under "Recipes" or written as a byte stream.
 */
public class RecipeList extends ArrayList
{
    public RecipeList()
    {
    }

    public RecipeList(TRP_51757777548650967755876 nbttagcompound)
    {
        load(nbttagcompound);
    }

    /**
     * Returns the first entry that item1 and item2 satisfy, or null. Index 0 is not taken as a
     * hint, so it scans like any out-of-range value.
     */
    public TRP_737068774756605256775170747147 findRecipe(TRP_07636359444849624851586666064 item1, TRP_07636359444849624851586666064 item2, int i)
    {
        // A valid index hint checks only the recipe at that index
        if(i > 0 && i < size())
        {
            TRP_737068774756605256775170747147 pickupmapping = (TRP_737068774756605256775170747147)get(i);
            // item1 must share Field_579787171437848260587141556566 with the recipe's first stack
            // and have no less Field_07946746964508615153427276667. item2 must be null exactly
            // when Func_670032567544264635875737170 is false; otherwise it is compared the same
            // way.
            if(item1.Field_579787171437848260587141556566 == pickupmapping.Func_595447769524365505545554458509().Field_579787171437848260587141556566 && (item2 == null && !pickupmapping.Func_670032567544264635875737170() || pickupmapping.Func_670032567544264635875737170() && item2 != null && pickupmapping.Func_66551471607744795745446526469().Field_579787171437848260587141556566 == item2.Field_579787171437848260587141556566) && item1.Field_07946746964508615153427276667 >= pickupmapping.Func_595447769524365505545554458509().Field_07946746964508615153427276667 && (!pickupmapping.Func_670032567544264635875737170() || item2.Field_07946746964508615153427276667 >= pickupmapping.Func_66551471607744795745446526469().Field_07946746964508615153427276667))
            {
                return pickupmapping;
            } else
            {
                return null;
            }
        }
        for(int j = 0; j < size(); j++)
        {
            TRP_737068774756605256775170747147 pickupmapping1 = (TRP_737068774756605256775170747147)get(j);
            // This is the same test as the hint branch, with the terms reordered.
            if(item1.Field_579787171437848260587141556566 == pickupmapping1.Func_595447769524365505545554458509().Field_579787171437848260587141556566 && item1.Field_07946746964508615153427276667 >= pickupmapping1.Func_595447769524365505545554458509().Field_07946746964508615153427276667 && (!pickupmapping1.Func_670032567544264635875737170() && item2 == null || pickupmapping1.Func_670032567544264635875737170() && item2 != null && pickupmapping1.Func_66551471607744795745446526469().Field_579787171437848260587141556566 == item2.Field_579787171437848260587141556566 && item2.Field_07946746964508615153427276667 >= pickupmapping1.Func_66551471607744795745446526469().Field_07946746964508615153427276667))
            {
                return pickupmapping1;
            }
        }

        return null;
    }

    public void addOrUpdate(TRP_737068774756605256775170747147 pickupmapping)
    {
        for(int i = 0; i < size(); i++)
        {
            TRP_737068774756605256775170747147 pickupmapping1 = (TRP_737068774756605256775170747147)get(i);
            // Only the first entry accepted here is considered. It is replaced only if
            // Func_6248744482797466525664787452 also holds, and nothing is appended in either
            // case.
            if(pickupmapping.Func_736441604466942868557162767(pickupmapping1))
            {
                if(pickupmapping.Func_6248744482797466525664787452(pickupmapping1))
                {
                    set(i, pickupmapping);
                }
                return;
            }
        }

        add(pickupmapping);
    }

    public void write(DataOutputStream datainputstream)
        throws IOException
    {
        // Only the low 8 bits of size() are kept, so the count covers 0 to 255. read() takes it
        // back unsigned.
        datainputstream.writeByte((byte)(size() & 0xff));
        for(int i = 0; i < size(); i++)
        {
            TRP_737068774756605256775170747147 pickupmapping = (TRP_737068774756605256775170747147)get(i);
            // Each entry is written as the first stack, the second stack, a presence flag with the
            // optional stack, then a flag. read() must consume the same order.
            TRP_644415147417976497725968706542.Func_534456147485357166435276435842(pickupmapping.Func_595447769524365505545554458509(), datainputstream);
            TRP_644415147417976497725968706542.Func_534456147485357166435276435842(pickupmapping.Func_46678562527563545973495571071(), datainputstream);
            TRP_07636359444849624851586666064 itemstack = pickupmapping.Func_66551471607744795745446526469();
            datainputstream.writeBoolean(itemstack != null);
            if(itemstack != null)
            {
                TRP_644415147417976497725968706542.Func_534456147485357166435276435842(itemstack, datainputstream);
            }
            datainputstream.writeBoolean(pickupmapping.Func_57368704687756352525724277());
        }

    }

    public static RecipeList read(DataInputStream dataoutputstream)
        throws IOException
    {
        RecipeList pickuplist = new RecipeList();
        int i = dataoutputstream.readByte() & 0xff;
        for(int j = 0; j < i; j++)
        {
            TRP_07636359444849624851586666064 itemstack = TRP_644415147417976497725968706542.Func_6757744345677363686856662746964(dataoutputstream);
            TRP_07636359444849624851586666064 itemstack1 = TRP_644415147417976497725968706542.Func_6757744345677363686856662746964(dataoutputstream);
            TRP_07636359444849624851586666064 itemstack2 = null;
            if(dataoutputstream.readBoolean())
            {
                itemstack2 = TRP_644415147417976497725968706542.Func_6757744345677363686856662746964(dataoutputstream);
            }
            boolean flag = dataoutputstream.readBoolean();
            // The constructor takes the optional stack second and the second stream stack third,
            // which differs from the wire order.
            TRP_737068774756605256775170747147 pickupmapping = new TRP_737068774756605256775170747147(itemstack, itemstack2, itemstack1);
            if(flag)
            {
                pickupmapping.Func_12644960263646577540756();
            }
            pickuplist.add(pickupmapping);
        }

        return pickuplist;
    }

    public void load(TRP_51757777548650967755876 nbttagcompound)
    {
        // Entries are appended to whatever the list already holds; it is not cleared first.
        TRP_4640586516773797159485072483 nbttaglist = nbttagcompound.Func_71657941656851148486651371955("Recipes");
        for(int i = 0; i < nbttaglist.Func_526694865542705552577568467954(); i++)
        {
            TRP_51757777548650967755876 nbttagcompound1 = (TRP_51757777548650967755876)nbttaglist.Func_5754657692456026676726646959(i);
            add(new TRP_737068774756605256775170747147(nbttagcompound1));
        }

    }

    public TRP_51757777548650967755876 save()
    {
        TRP_51757777548650967755876 nbttagcompound = new TRP_51757777548650967755876();
        TRP_4640586516773797159485072483 nbttaglist = new TRP_4640586516773797159485072483("Recipes");
        for(int i = 0; i < size(); i++)
        {
            nbttaglist.Func_42617141715271683858418476349(((TRP_737068774756605256775170747147)get(i)).Func_795185652553726860754546746255());
        }

        nbttagcompound.Func_73506257878536475494351534855("Recipes", nbttaglist);
        return nbttagcompound;
    }
}
