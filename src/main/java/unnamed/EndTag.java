package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The end marker tag: type byte 0, with no payload to read or write.
 */
public class EndTag extends TRP_57435868778587841460515679633
{
    public EndTag()
    {
        // An end tag carries no name, so the name is passed as null.
        super(null);
    }

    void Func_415067534854680544758557762(DataInput input, int depth) throws IOException
    {
    }

    void Func_52525671448064506054860665849(DataOutput output) throws IOException
    {
    }

    public byte Func_68518775541766873144774765710()
    {
        return (byte)0;
    }

    public String toString()
    {
        return "END";
    }

    public TRP_57435868778587841460515679633 Func_67758547952694872774858787460()
    {
        return new EndTag();
    }
}
