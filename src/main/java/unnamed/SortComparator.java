package unnamed;

import java.util.Comparator;

class SortComparator implements Comparator
{

    /** Name of the entry that always sorts first */
    public final String playername;

    /** Reference to the Table */
    final ServerPollTask table;

    public SortComparator(ServerPollTask par1Table, String par2Str)
    {
        this.table = par1Table;
        this.playername = par2Str;
    }

    /**
     * Equal names put higher priority first. Otherwise the entry named playername comes first,
     * then a CLOSED entry goes after the other, then higher priority first. A null name on the
     * first entry throws.
     */
    public int compareEntries(Entry par1Entry, Entry par2Entry)
    {
        return par1Entry.name.equals(par2Entry.name) ? (par1Entry.priority < par2Entry.priority ? 1 : (par1Entry.priority > par2Entry.priority ? -1 : 0)) : (par1Entry.name.equals(this.playername) ? -1 : (par2Entry.name.equals(this.playername) ? 1 : (par1Entry.state.equals("CLOSED") || par2Entry.state.equals("CLOSED") ? (par1Entry.state.equals("CLOSED") ? 1 : (par2Entry.state.equals("CLOSED") ? -1 : (par1Entry.priority < par2Entry.priority ? 1 : (par1Entry.priority > par2Entry.priority ? -1 : 0)))) : (par1Entry.priority < par2Entry.priority ? 1 : (par1Entry.priority > par2Entry.priority ? -1 : 0)))));
    }

    @Override
    public int compare(Object par1Obj, Object par2Obj)
    {
        return this.compareEntries((Entry)par1Obj, (Entry)par2Obj);
    }

    /**
     * The access argument is ignored; this only delegates.
     */
    SortComparator(ServerPollTask par1Table, String par2Str, McoServerList1 access)
    {
        this(par1Table, par2Str);
    }
}
