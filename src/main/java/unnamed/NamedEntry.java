package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NamedEntry extends PacketType
{
    public String name;
    public String value;
    public int level;

    public NamedEntry() {}

    public NamedEntry(ScoreObjective source, int level)
    {
        this.name = source.getName();
        this.value = source.getValue();
        this.level = level;
    }

    /**
     * Reads the raw packet data from the data stream.
     */
    public void readPacketData(DataInput input) throws IOException
    {
        // Read order must match writePacketData: name, value, level.
        this.name = PacketType.readString(input, 16);
        this.value = PacketType.readString(input, 32);
        // readByte is signed, so level comes back in -128..127. A level of 200 written out reads
        // back as -56.
        this.level = input.readByte();
    }

    /**
     * Writes the raw packet data to the data stream.
     */
    public void writePacketData(DataOutput output) throws IOException
    {
        PacketType.writeString(this.name, output);
        PacketType.writeString(this.value, output);
        output.writeByte(this.level);
    }

    /**
     * Passes this Packet on to the NetHandler for processing.
     */
    public void processPacket(NetHandler handler)
    {
        handler.handleSetObjective(this);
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
