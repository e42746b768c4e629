package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NamedEntry extends TRP_644415147417976497725968706542
{
    public String name;
    public String value;
    public int level;

    public NamedEntry() {}

    public NamedEntry(TRP_426249523785143536696474260 source, int level)
    {
        this.name = source.Func_4759764665449557669484942690();
        this.value = source.Func_62490657664355544549447853519();
        this.level = level;
    }

    /**
     * Reads the raw packet data from the data stream.
     */
    public void readPacketData(DataInput input) throws IOException
    {
        // Read order must match writePacketData: name, value, level.
        this.name = TRP_644415147417976497725968706542.Func_796524855494842673527752664562(input, 16);
        this.value = TRP_644415147417976497725968706542.Func_796524855494842673527752664562(input, 32);
        // readByte is signed, so level comes back in -128..127. A level of 200 written out reads
        // back as -56.
        this.level = input.readByte();
    }

    /**
     * Writes the raw packet data to the data stream.
     */
    public void writePacketData(DataOutput output) throws IOException
    {
        TRP_644415147417976497725968706542.Func_67560642412707468565750425145(this.name, output);
        TRP_644415147417976497725968706542.Func_67560642412707468565750425145(this.value, output);
        output.writeByte(this.level);
    }

    /**
     * Passes this Packet on to the NetHandler for processing.
     */
    public void processPacket(TRP_435779368446714877444874661 handler)
    {
        handler.Func_7250446544736051487844974637452(this);
    }

    /**
     * Returns the size of the packet data.
     */
    public int getPacketSize()
    {
        // Each string counts its length plus 2, and level counts 1. Name "ab" with value "xyz"
        // gives 2+2+2+3+1 = 10. Throws NullPointerException after the no-arg constructor until
        // both strings are set.
        return 2 + this.name.length() + 2 + this.value.length() + 1;
    }
}
