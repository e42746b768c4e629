/*
 * Builds a line such as "3 total; [...]" from the size and the string form of
 * WorldClient.getEntries for the owning world. call returns that line.
 */
package unnamed;

import java.util.concurrent.Callable;

class TotalCountCallable implements Callable
{
    final WorldClient owner;

    TotalCountCallable(WorldClient parEntryList)
    {
        owner = parEntryList;
    }

    public String describe()
    {
        return new StringBuilder().append(WorldClient.getEntries(owner).size()).append(" total; ").append(WorldClient.getEntries(owner).toString()).toString();
    }

    public Object call()
    {
        return describe();
    }
}
