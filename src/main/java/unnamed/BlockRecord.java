/*
 * Carries an id, a world type, a variant with an active flag and four small numbers, and moves
 * them to and from a binary stream. readPacketData must read in the same order that
 * writePacketData writes: the int id, the type's name, one byte packing variant and active, then
 * level, facing, power and extra as single bytes. processPacket hands the record to the handler's
 * handleLogin.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class BlockRecord extends PacketType
{
    public int id;
    public WorldType block;
    public boolean active;
    public EnumGameType variant;

    public int level;
    public byte facing;
    public byte power;
    public byte extra;

    public BlockRecord() {}

    /**
     * Facing, power and extra are narrowed to bytes here, so only their low eight bits survive;
     * for example, 300 becomes 44.
     */
    public BlockRecord(int id, WorldType block, EnumGameType variant, boolean active, int level, int facing, int power, int extra) {
        this.id = id;
        this.block = block;
        this.level = level;
        this.facing = (byte)facing;
        this.variant = variant;
        this.power = (byte)power;
        this.extra = (byte)extra;
        this.active = active;
    }

    public void readPacketData(DataInput in) throws IOException
    {
        id = in.readInt();
        block = WorldType.parseWorldType(readString(in, 16));
        // An unrecognised name falls back to WorldType.DEFAULT, so block is set after reading.
        if(block==null) block = WorldType.DEFAULT;
        byte variantAndActiveState = in.readByte();
        // Bit 8 holds the active flag and the remaining bits hold the variant id, so a byte of 10
        // decodes to active true and variant id 2.
        active = ((variantAndActiveState & 8) == 8);
        variant = EnumGameType.getByID(variantAndActiveState & (~8));
        level = in.readByte();
        facing = in.readByte();
        power = in.readByte();
        extra = in.readByte();
    }

    public void writePacketData(DataOutput out) throws IOException
    {
        out.writeInt(id);
        writeString(block == null?"": block.getWorldTypeName(), out);
        int variantAndActive = variant.getID();
        if(active) variantAndActive |= 8;
        out.writeByte(variantAndActive);
        out.writeByte(level);
        out.writeByte(facing);
        out.writeByte(power);
        out.writeByte(extra);
    }

    public void processPacket(NetHandler handler)
    {
        handler.handleLogin(this);
    }

    public int getPacketSize()
    {
        int nameLength = 0;
        if (this.block != null)
        {
            nameLength = this.block.getWorldTypeName().length();
        }

        return 6 + 2 * nameLength + 4 + 4 + 1 + 1 + 1;
    }
}
