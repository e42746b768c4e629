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
        this.isChunkDataPacket = true;
    }

    public Packet132TileEntityData(int var1, int var2, int var3, int var4, NBTTagCompound var5)
    {
        this.isChunkDataPacket = true;
        this.x = var1;
        this.y = var2;
        this.z = var3;
        this.meta = var4;
        this.payload = var5;
    }

    public void readPacketData(DataInput var1) throws IOException
    {
        this.x = var1.readInt();
        // y travels as 16 bits, so values outside the short range do not survive.
        this.y = var1.readShort();
        this.z = var1.readInt();
        // meta travels as one byte and readByte sign-extends, so 200 comes back as -56.
        this.meta = var1.readByte();
        this.payload = readNBTTagCompound(var1);
    }

    public void writePacketData(DataOutput var1) throws IOException
    {
        var1.writeInt(this.x);
        var1.writeShort(this.y);
        var1.writeInt(this.z);
        var1.writeByte((byte)this.meta);
        writeNBTTagCompound(this.payload, var1);
    }

    public void processPacket(NetHandler var1)
    {
        var1.handleTileEntityData(this);
    }

    public int getPacketSize()
    {
        // Fixed 25, whatever the payload holds.
        return 25;
    }
}
