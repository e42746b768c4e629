package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class UpdateSignPacket extends PacketType
{
    public int x;
    public int y;
    public int z;
    public String[] lines;

    public UpdateSignPacket()
    {
        isChunkDataPacket = true;
    }

    public UpdateSignPacket(int x, int y, int z, String[] lines)
    {
        isChunkDataPacket = true;
        this.x = x;
        this.y = y;
        this.z = z;
        // Takes only the first four lines into a new array; fewer than four elements throws.
        this.lines = new String[] {lines[0], lines[1], lines[2], lines[3]};
    }

    /**
     * Reads the raw packet data from the data stream.
     */
    public void readPacketData(DataInput data) throws IOException
    {
        x = data.readInt();
        // y travels as a short, so values outside -32768 to 32767 wrap. Read and write order must
        // match.
        y = data.readShort();
        z = data.readInt();
        lines = new String[4];

        for (int i = 0; i < 4; ++i)
        {
            // Each line is read with a limit of 15.
            lines[i] = readString(data, 15);
        }
    }

    /**
     * Writes the raw packet data to the data stream.
     */
    public void writePacketData(DataOutput data) throws IOException
    {
        data.writeInt(x);
        data.writeShort(y);
        data.writeInt(z);

        for (int i = 0; i < 4; ++i)
        {
            writeString(lines[i], data);
        }
    }

    /**
     * Passes this Packet on to the NetHandler for processing.
     */
    public void processPacket(NetHandler signUpdatePacketHandler)
    {
        signUpdatePacketHandler.handleUpdateSign(this);
    }

    /**
     * Returns the size of the packet, counted as the total length of the sign lines.
     */
    public int getPacketSize()
    {
        // Counts only line characters, not coordinates; every line must be non-null.
        int count = 0;

        for (int i = 0; i < 4; ++i)
        {
            count += lines[i].length();
        }

        return count;
    }
}
