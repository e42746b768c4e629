/*
 * Carries a slot, a name, a text and an int value across a connection, and hands itself to the
 * handler's display objective method when processed.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class SlotEntryPacket extends PacketType {

    public int slot;
    public String name;
    public String text;
    public int value;

    public SlotEntryPacket() {
    }

    public SlotEntryPacket(int slot, String name, String text, int value) {
        this.slot = slot;
        this.name = name;
        this.text = text;
        this.value = value;
    }

    @Override
    public void readPacketData(DataInput buf) throws IOException {
        // Reads follow the same order as writePacketData; the slot travels as one signed byte, so
        // values above 127 come back negative.
        this.slot = buf.readByte();
        this.name = readString(buf, 16);
        this.text = readString(buf, 255);
        this.value = buf.readInt();
    }

    @Override
    public void writePacketData(DataOutput buf) throws IOException {
        buf.writeByte(this.slot);
        writeString(this.name, buf);
        writeString(this.text, buf);
        buf.writeInt(this.value);
    }

    @Override
    public void processPacket(NetHandler handler) {
        handler.handleSetDisplayObjective(this);
    }

    @Override
    public int getPacketSize() {
        // Counts only the name, at two bytes per character plus 3: a name of "abc" gives 9.
        return 3 + this.name.length() * 2;
    }

    public int getSlot() {
        return this.slot;
    }

    public String getName() {
        return this.name;
    }

}
