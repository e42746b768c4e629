/*
 * Holds one named double, written and read as eight bytes, under tag id 6.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's double tag (type 6).
 */
public class NBTTagDouble extends NBTBase {
    public double data;

    public NBTTagDouble(String name) {
        super(name);
    }

    public NBTTagDouble(String name, double data) {
        super(name);
        this.data = data;
    }

    void write(DataOutput output) throws IOException {
        output.writeDouble(data);
    }

    void load(DataInput input, int depth) throws IOException {
        data = input.readDouble();
    }

    public byte getId() {
        return 6;
    }

    public NBTBase copy() {
        return new NBTTagDouble(getName(), data);
    }

    public boolean equals(Object object) {
        return super.equals(object) && data == ((NBTTagDouble) object).data;
    }

    public int hashCode() {
        return super.hashCode() ^ (int) (Double.doubleToLongBits(data) ^ Double.doubleToLongBits(data) >>> 32);
    }

    public String toString() {
        return "" + data;
    }
}
