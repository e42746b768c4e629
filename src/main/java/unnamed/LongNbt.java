/*
 * Holds one named 64-bit integer as a tag with type id 4. The value is written and read as eight
 * bytes through DataOutput and DataInput.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class LongNbt extends NBTBase
{
    public LongNbt(String parString1)
    {
        super(parString1);
    }

    public LongNbt(String parString1, long parLong1)
    {
        super(parString1);
        data = parLong1;
    }

    void write(DataOutput dataoutput) throws IOException
    {
       dataoutput.writeLong(data);
    }

    void load(DataInput datainput, int parInt1) throws IOException
    {
        data = datainput.readLong();
    }

    public byte getId()
    {
        return 4;
    }

    public String toString()
    {
        return (new StringBuilder()).append("").append(data).toString();
    }

    public NBTBase copy()
    {
        return new LongNbt(getName(), data);
    }

    public boolean equals(Object parObject)
    {
        if (super.equals(parObject))
        {
            LongNbt other = (LongNbt)parObject;
            return data == other.data;
        }
        else
        {
            return false;
        }
    }

    public int hashCode()
    {
        // Folds the high 32 bits onto the low 32 bits, then mixes in the base hash. For example,
        // data 1L<<32 contributes 1.
        return super.hashCode() ^ (int)(data ^ data >>> 32);
    }

    public long data;
}
