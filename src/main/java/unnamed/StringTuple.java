package unnamed;

/**
 * Immutable-by-use pair of two strings. Fields are public but are only set in the constructor
 * here.
 */
public class StringTuple
{
    public String first;
    public String value;
    
    public StringTuple(final String s, final String s2) {
        this.first = s;
        this.value = s2;
    }
    
    public String getFirst() {
        return this.first;
    }
    
    public String getSecond() {
        return this.value;
    }
}
