/*
 * Holds two integers sent as a two-byte packet: read and write move x then y as one byte each,
 * getSize reports those 2 bytes, and accept dispatches to the visitor.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class BytePair extends PacketType {
    public int x;
    public int y;

    public BytePair() {
    }

    public BytePair(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    public void read(DataInput input) throws IOException {
        this.x = input.readByte();
        this.y = input.readByte();
    }

    public void write(DataOutput output) throws IOException {
        // writeByte keeps only the low 8 bits and readByte sign-extends, so 200 written comes back
        // as -56; values round-trip only within -128..127.
        output.writeByte(this.x);
        output.writeByte(this.y);
    }

    public int getSize() {
        return 2;
    }
}
