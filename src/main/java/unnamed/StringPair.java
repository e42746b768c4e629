package unnamed;

public class StringPair
{
    public String first;
    public String second;

    /**
     * Holds the given values as they are, nulls included.
     */
    public StringPair(String first, String second)
    {
        this.second = second;
        this.first = first;
    }
}
