package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PacketBlockPosition extends PacketType
{
    public int x;
    public int y;
    public int z;

    public PacketBlockPosition() {}

    public PacketBlockPosition(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Reads the raw packet data from the data stream.
     */
    public void readPacketData(DataInput datainput) throws IOException
    {
        // The read order x, y, z must match the order in writePacketData.
        this.x = datainput.readInt();
        this.y = datainput.readInt();
        this.z = datainput.readInt();
    }

    /**
     * Writes the raw packet data to the data stream.
     */
    public void writePacketData(DataOutput dataoutput) throws IOException
    {
        dataoutput.writeInt(this.x);
        dataoutput.writeInt(this.y);
        dataoutput.writeInt(this.z);
    }

    /**
     * Passes this Packet on to the NetHandler for processing.
     */
    public void processPacket(NetHandler packetListener)
    {
        packetListener.handleXYZPacket(this);
    }

    /**
     * Return the size of the packet (not counting the header).
     */
    public int getPacketSize()
    {
        // 12 bytes, made up of three 4-byte ints.
        return 12;
    }

    public boolean isRealPacket()
    {
        return true;
    }

    public boolean containsSameEntityIDAs(PacketType packet)
    {
        return true;
    }

    public boolean canProcessImmediately()
    {
        // Always false, so a MemoryConnection always queues this packet rather than handling it on
        // arrival.
        return false;
    }
}
