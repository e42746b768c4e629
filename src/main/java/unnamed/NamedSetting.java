/*
 * Packet carrying a name, a boolean flag and a short value. Read and write use the same field
 * order, and processing hands the packet to the handler's named-setting callback.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NamedSetting
    extends PacketType {

    public void readPacketData(DataInput in)
        throws IOException {
        name = readString(in, 16);
        flag = in.readByte() != 0;
        // Values outside the short range do not survive a write and read round trip.
        value = in.readShort();
    }

    public void writePacketData(DataOutput out)
        throws IOException {
        writeString(name, out);
        out.writeByte(flag ? 1 : 0);
        out.writeShort(value);
    }

    public void processPacket(NetHandler h) {
        h.handleNamedSetting(this);
    }

    public int getPacketSize() {
        // Two length bytes, one flag byte and two value bytes, plus the name length.
        return name.length() + 2 + 1 + 2;
    }

    public NamedSetting() {
    }

    public NamedSetting(String name, boolean flag, int value) {
        this.name = name;
        this.flag = flag;
        this.value = value;
    }

    public String name;
    public boolean flag;
    public int value;
}
