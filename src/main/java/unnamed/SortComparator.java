/*
 * Orders entries for sorting. Entries with the same name are ordered by priority alone, the entry
 * named playername comes first, and an entry whose state is "CLOSED" goes after one that is not.
 * Otherwise, higher priority sorts earlier.
 */
package unnamed;

import java.util.Comparator;

class SortComparator implements Comparator
{

    /** Name of the entry that always sorts first */
    public final String playername;

    /** Reference to the Table */
    final ServerPollTask table;

    public SortComparator(ServerPollTask pollTask, String firstName)
    {
        this.table = pollTask;
        this.playername = firstName;
    }

    public int compareEntries(Entry first, Entry second)
    {
        // For example, priorities 5 and 3 with different names, where neither name matches
        // playername and neither entry is CLOSED, return -1, so the priority 5 entry comes first.
        return first.name.equals(second.name) ? (first.priority < second.priority ? 1 : (first.priority > second.priority ? -1 : 0)) : (first.name.equals(this.playername) ? -1 : (second.name.equals(this.playername) ? 1 : (first.state.equals("CLOSED") || second.state.equals("CLOSED") ? (first.state.equals("CLOSED") ? 1 : (second.state.equals("CLOSED") ? -1 : (first.priority < second.priority ? 1 : (first.priority > second.priority ? -1 : 0)))) : (first.priority < second.priority ? 1 : (first.priority > second.priority ? -1 : 0)))));
    }

    @Override
    public int compare(Object first, Object second)
    {
        return this.compareEntries((Entry)first, (Entry)second);
    }

    SortComparator(ServerPollTask pollTask, String firstName, McoServerList1 access)
    {
        this(pollTask, firstName);
    }
}
