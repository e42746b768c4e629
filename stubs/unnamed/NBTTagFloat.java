/*
 * Holds one named float, written and read as four bytes, under tag id 5.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's float tag (type 5).
 */
public class NBTTagFloat extends NBTBase {
    public float data;

    public NBTTagFloat(String name) {
        super(name);
    }

    public NBTTagFloat(String name, float data) {
        super(name);
        this.data = data;
    }

    void write(DataOutput output) throws IOException {
        output.writeFloat(data);
    }

    void load(DataInput input, int depth) throws IOException {
        data = input.readFloat();
    }

    public byte getId() {
        return 5;
    }

    public NBTBase copy() {
        return new NBTTagFloat(getName(), data);
    }

    public boolean equals(Object object) {
        return super.equals(object) && data == ((NBTTagFloat) object).data;
    }

    public int hashCode() {
        return super.hashCode() ^ Float.floatToIntBits(data);
    }

    public String toString() {
        return "" + data;
    }
}
