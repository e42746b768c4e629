package unnamed;

import java.util.concurrent.Callable;

class TotalCountCallable implements Callable
{
    final EntryList owner;

    TotalCountCallable(EntryList parEntryList)
    {
        owner = parEntryList;
    }

    public String describe()
    {
        // Gives the entry count, then " total; ", then the entries' own toString text.
        return new StringBuilder().append(EntryList.getEntries(owner).size()).append(" total; ").append(EntryList.getEntries(owner).toString()).toString();
    }

    public Object call()
    {
        return describe();
    }
}
