/*
 * Holds one named int, written and read as four bytes, under tag id 3.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's int tag (type 3).
 */
public class NBTTagInt extends NBTBase {
    public int value;

    public NBTTagInt(String name) {
        super(name);
    }

    public NBTTagInt(String name, int value) {
        super(name);
        this.value = value;
    }

    void write(DataOutput output) throws IOException {
        output.writeInt(value);
    }

    void load(DataInput input, int depth) throws IOException {
        value = input.readInt();
    }

    public byte getId() {
        return 3;
    }

    public NBTBase copy() {
        return new NBTTagInt(getName(), value);
    }

    public boolean equals(Object object) {
        return super.equals(object) && value == ((NBTTagInt) object).value;
    }

    public int hashCode() {
        return super.hashCode() ^ value;
    }

    public String toString() {
        return "" + value;
    }
}
