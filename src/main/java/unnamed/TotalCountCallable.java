package unnamed;

import java.util.concurrent.Callable;

class TotalCountCallable implements Callable
{
    final ListComponent owner;

    TotalCountCallable(ListComponent parEntryList)
    {
        owner = parEntryList;
    }

    public String describe()
    {
        // Gives the entry count, then " total; ", then the entries' own toString text.
        return new StringBuilder().append(ListComponent.getEntries(owner).size()).append(" total; ").append(ListComponent.getEntries(owner).toString()).toString();
    }

    public Object call()
    {
        return describe();
    }
}
