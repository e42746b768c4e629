package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps an in-memory list mirrored by "servers.dat" in the client's directory field; the
 * constructor loads it straight away.
 */
public class TRP_4949664565885941575749316650
{
    public final TRP_6546065744757707055447265664460 Field_7560160756751474673755255497962;
    public final List Field_695747646664350734170527965044 = new ArrayList();

    public TRP_4949664565885941575749316650(TRP_6546065744757707055447265664460 client)
    {
        this.Field_7560160756751474673755255497962 = client;
        this.Func_9460507855436161797254522489();
    }

    public void Func_9460507855436161797254522489()
    {
        try
        {
            // Cleared first, so a missing file leaves the list empty. An exception is printed and
            // swallowed; entries added before it stay in the list.
            this.Field_695747646664350734170527965044.clear();
            TRP_51757777548650967755876 nbttagcompound = TRP_958575543794448565864707037074.Func_515577688727444656044471567367(new File(this.Field_7560160756751474673755255497962.Field_606468250714714873626159487950, "servers.dat"));

            // A null read means no stored data, and the list stays empty.
            if (nbttagcompound == null)
            {
                return;
            }

            TRP_4640586516773797159485072483 nbttaglist = nbttagcompound.Func_71657941656851148486651371955("servers");

            for (int i = 0; i < nbttaglist.Func_526694865542705552577568467954(); ++i)
            {
                this.Field_695747646664350734170527965044.add(TRP_7804268696436846671709456665.Func_704352737776454825355674636((TRP_51757777548650967755876)nbttaglist.Func_5754657692456026676726646959(i)));
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Rewrites the whole file from the current list; any error is only printed.
     */
    public void Func_65575763365378557264264755()
    {
        try
        {
            TRP_4640586516773797159485072483 nbttaglist = new TRP_4640586516773797159485072483();
            Iterator iterator = this.Field_695747646664350734170527965044.iterator();

            while (iterator.hasNext())
            {
                TRP_7804268696436846671709456665 serverdata = (TRP_7804268696436846671709456665)iterator.next();
                nbttaglist.Func_42617141715271683858418476349(serverdata.Func_4953795946085057266655966342());
            }

            TRP_51757777548650967755876 nbttagcompound = new TRP_51757777548650967755876();
            nbttagcompound.Func_73506257878536475494351534855("servers", nbttaglist);
            TRP_958575543794448565864707037074.Func_706567744146477348544545050763(nbttagcompound, new File(this.Field_7560160756751474673755255497962.Field_606468250714714873626159487950, "servers.dat"));
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * index must be in range, or the list throws IndexOutOfBoundsException.
     */
    public TRP_7804268696436846671709456665 Func_4765242072637434174615670649(int index)
    {
        return (TRP_7804268696436846671709456665)this.Field_695747646664350734170527965044.get(index);
    }

    /**
     * Removal changes only memory; nothing is saved until the list is written again.
     */
    public void Func_34969431066425347584354495554(int index)
    {
        this.Field_695747646664350734170527965044.remove(index);
    }

    public void Func_685254467249953596473707046583(TRP_7804268696436846671709456665 serverData)
    {
        this.Field_695747646664350734170527965044.add(serverData);
    }

    public int Func_65563796975541787864676773695()
    {
        return this.Field_695747646664350734170527965044.size();
    }

    /**
     * Both entries are read before either set, so the swap holds even when the indices are equal.
     * It saves at once, unlike add and remove.
     */
    public void Func_751525050646145585961075775954(int index, int otherIndex)
    {
        TRP_7804268696436846671709456665 serverdata = this.Func_4765242072637434174615670649(index);
        this.Field_695747646664350734170527965044.set(index, this.Func_4765242072637434174615670649(otherIndex));
        this.Field_695747646664350734170527965044.set(otherIndex, serverdata);
        this.Func_65575763365378557264264755();
    }
}
