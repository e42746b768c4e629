/*
 * Defines the tag with id 0, which carries no payload: loading and writing do nothing, its text
 * form is END, and copying yields a fresh instance.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class EndTag extends NBTBase
{
    public EndTag()
    {
        super(null);
    }

    void load(DataInput input, int depth) throws IOException
    {
    }

    void write(DataOutput output) throws IOException
    {
    }

    public byte getId()
    {
        return (byte)0;
    }

    public String toString()
    {
        return "END";
    }

    public NBTBase copy()
    {
        return new EndTag();
    }
}
