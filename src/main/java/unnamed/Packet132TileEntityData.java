/*
 * Carries a block position, a meta value and a compound tag for one block entity. The full
 * constructor fills the fields for sending, and the no-arg one leaves them for readPacketData.
 * processPacket passes the result to NetHandler.handleTileEntityData.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Reads and writes the same fields in the same order: x int, y short, z int, meta byte, then
 * payload; changing one side alone breaks the stream.
 */
public class Packet132TileEntityData extends PacketType
{
    public int x;
    public int y;
    public int z;
    public int meta;
    public NBTTagCompound payload;

    public Packet132TileEntityData()
    {
        // Both constructors set isChunkDataPacket, so a packet built for reading carries the flag
        // too.
        this.isChunkDataPacket = true;
    }

    public Packet132TileEntityData(int blockX, int blockY, int blockZ, int metaValue, NBTTagCompound tag)
    {
        this.isChunkDataPacket = true;
        this.x = blockX;
        this.y = blockY;
        this.z = blockZ;
        this.meta = metaValue;
        this.payload = tag;
    }

    public void readPacketData(DataInput input) throws IOException
    {
        this.x = input.readInt();
        // y travels as 16 bits, so values outside the short range do not survive.
        this.y = input.readShort();
        this.z = input.readInt();
        // meta travels as one byte and readByte sign-extends, so 200 comes back as -56.
        this.meta = input.readByte();
        // The payload comes last and goes through the inherited NBT helpers, so it is read only
        // after the fixed-size fields.
        this.payload = readNBTTagCompound(input);
    }

    public void writePacketData(DataOutput output) throws IOException
    {
        output.writeInt(this.x);
        output.writeShort(this.y);
        output.writeInt(this.z);
        // The cast keeps the low 8 bits, and the read side restores them sign-extended.
        output.writeByte((byte)this.meta);
        writeNBTTagCompound(this.payload, output);
    }

    public void processPacket(NetHandler handler)
    {
        handler.handleTileEntityData(this);
    }

    public int getPacketSize()
    {
        // Fixed 25, whatever the payload holds.
        return 25;
    }
}
