/*
 * A network packet that carries one block's coordinates, id and metadata. It is filled either from
 * the world at a position or from a stream, and processPacket hands it to the handler's
 * block-change method. readPacketData and writePacketData must keep the same field order and
 * widths.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PistonMovingPiece extends PacketType {

    public int x;
    public int y;
    public int z;
    public int blockId;
    public int meta;

    public PistonMovingPiece() {
        isChunkDataPacket = true;
    }

    public PistonMovingPiece(int x, int y, int z, World world) {
        isChunkDataPacket = true;
        this.x = x;
        this.y = y;
        this.z = z;
        blockId = world.getBlockId(x, y, z);
        meta = world.getBlockMetadata(x, y, z);
    }

    public void readPacketData(DataInput input) throws IOException {
        x = input.readInt();
        // y and meta each travel as one unsigned byte, so they read back as values from 0 to 255.
        y = input.readUnsignedByte();
        z = input.readInt();
        // The id is a signed short, so ids above 32767 read back negative.
        blockId = input.readShort();
        meta = input.readUnsignedByte();
    }

    public void writePacketData(DataOutput output) throws IOException {
        output.writeInt(x);
        // write(int) sends only the low eight bits of y, and of meta below.
        output.write(y);
        output.writeInt(z);
        output.writeShort(blockId);
        output.write(meta);
    }

    public void processPacket(NetHandler visitor) {
        visitor.handleBlockChange(this);
    }

    public int getPacketSize() {
        return 11;
    }
}
