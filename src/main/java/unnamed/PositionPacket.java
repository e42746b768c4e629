package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A packet containing a position.
 */
public class PositionPacket extends PacketType {

    /**
     * The type of packet.
     */
    public int type;

    /**
     * The X position.
     */
    public int x;

    /**
     * The Y position.
     */
    public int y;

    /**
     * The Z position.
     */
    public int z;

    /**
     * Creates an empty packet.
     */
    public PositionPacket() {
    }

    /**
     * Creates a new packet.
     *
     * @param type      The type of packet.
     * @param x         The X position.
     * @param y         The Y position.
     * @param z         The Z position.
     */
    public PositionPacket(int type, int x, int y, int z) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void processPacket(NetHandler visitor) {
        visitor.handleTileEditorOpen(this);
    }

    @Override
    public void readPacketData(DataInput input) throws IOException {
        // Fields must be read in the same order writeFields writes them: one byte, then three
        // ints, 13 bytes in all.
        type = input.readByte();
        x = input.readInt();
        y = input.readInt();
        z = input.readInt();
    }

    @Override
    public void writePacketData(DataOutput output) throws IOException {
        // Only the low 8 bits of type are sent. Values outside -128..127 come back changed because
        // readByte sign-extends.
        output.writeByte(type);
        output.writeInt(x);
        output.writeInt(y);
        output.writeInt(z);
    }

    @Override
    public int getPacketSize() {
        return 0x0D;
    }
}
