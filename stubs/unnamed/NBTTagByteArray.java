package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 * Stand-in for the engine's byte array tag (type 7): a length, then the bytes.
 */
public class NBTTagByteArray extends NBTBase {
    public byte[] value;

    public NBTTagByteArray(String name) {
        super(name);
    }

    public NBTTagByteArray(String name, byte[] value) {
        super(name);
        this.value = value;
    }

    void write(DataOutput output) throws IOException {
        output.writeInt(value.length);
        output.write(value);
    }

    void load(DataInput input, int depth) throws IOException {
        value = new byte[input.readInt()];
        input.readFully(value);
    }

    public byte getId() {
        return 7;
    }

    public NBTBase copy() {
        return new NBTTagByteArray(getName(), Arrays.copyOf(value, value.length));
    }

    public boolean equals(Object object) {
        return super.equals(object) && Arrays.equals(value, ((NBTTagByteArray) object).value);
    }

    public int hashCode() {
        return super.hashCode() ^ Arrays.hashCode(value);
    }

    public String toString() {
        return "[" + value.length + " bytes]";
    }
}
