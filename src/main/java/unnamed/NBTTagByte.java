/*
 * Named tag holding one signed byte, with type id 1. write and load move only that byte, copy
 * builds a new tag with the same name and value, and equals and hashCode add the value to the base
 * class's comparison.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase {
	public byte value;

	public NBTTagByte(String name) {
		super(name);
	}

	public NBTTagByte(String name, byte value) {
		super(name);
		this.value = value;
	}

	@Override
	void write(DataOutput out) throws IOException {
		// Exactly one byte goes out, which is all that load reads back.
		out.writeByte(value);
	}

	@Override
	void load(DataInput in, int depth) throws IOException {
		value = in.readByte();
	}

	@Override
	public byte getId() {
		// Type id 1 identifies byte tags.
		return 1;
	}

	public String toString() {
		// Prints only the number, not the name: a value of -3 gives "-3".
		return String.valueOf(value);
	}

	@Override
	public NBTBase copy() {
		return new NBTTagByte(getName(), value);
	}

	@Override
	public boolean equals(Object object) {
		// super.equals must reject non-NBTTagByte objects, or this cast throws.
		if (!super.equals(object)) return false;

		NBTTagByte byteTag = (NBTTagByte)object;
		return value == byteTag.value;
	}

	public int hashCode() {
		// The byte is sign-extended, so negative values flip the high bits.
		return super.hashCode() ^ value;
	}
}
