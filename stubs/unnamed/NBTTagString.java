/*
 * Holds one named string, written with writeUTF and read with readUTF, under tag id 8.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's string tag (type 8): one string, written as modified UTF-8.
 */
public class NBTTagString extends NBTBase {
    public String value;

    public NBTTagString(String name) {
        super(name);
    }

    public NBTTagString(String name, String value) {
        super(name);
        this.value = value;
    }

    void write(DataOutput output) throws IOException {
        output.writeUTF(value);
    }

    void load(DataInput input, int depth) throws IOException {
        value = input.readUTF();
    }

    public byte getId() {
        return 8;
    }

    public NBTBase copy() {
        return new NBTTagString(getName(), value);
    }

    public boolean equals(Object object) {
        return super.equals(object) && value.equals(((NBTTagString) object).value);
    }

    public int hashCode() {
        return super.hashCode() ^ value.hashCode();
    }

    public String toString() {
        return value;
    }
}
