/*
 * Holds one integer that travels as a single byte: it is read and written through DataInput and
 * DataOutput, reports a size of 1, and passes itself to the handler's visitByte.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends PacketType {

    public int data;

    public ByteTag() {
    }

    public ByteTag(int data) {
        this.data = data;
    }

    @Override
    public void processPacket(NetHandler tagVisitor) {
        tagVisitor.visitByte(this);
    }

    @Override
    public void readPacketData(DataInput dataInput) throws IOException {
        // readByte sign-extends, so after reading, data always lies in -128..127.
        this.data = dataInput.readByte();
    }

    @Override
    public void writePacketData(DataOutput dataOutput) throws IOException {
        // writeByte keeps only the low 8 bits, so data 300 is written and read back as 44.
        dataOutput.writeByte(this.data);
    }

    @Override
    public int getPacketSize() {
        return 1;
    }
}
