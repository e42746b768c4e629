/*
 * Holds two strings in public mutable fields that the constructor sets together.
 */
package unnamed;

public class Pair
{
    public String first;
    public String second;

    public Pair(String first, String second)
    {
        this.second = second;
        this.first = first;
    }
}
