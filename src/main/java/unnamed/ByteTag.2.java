package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends Tag {
	public byte value;

	public ByteTag(String name) {
		super(name);
	}

	public ByteTag(String name, byte value) {
		super(name);
		this.value = value;
	}

	@Override
	void write(DataOutput out) throws IOException {
		out.writeByte(value);
	}

	@Override
	void read(DataInput in, int depth) throws IOException {
		value = in.readByte();
	}

	@Override
	public byte getId() {
		// Type id 1 identifies byte tags.
		return 1;
	}

	public String toString() {
		return String.valueOf(value);
	}

	@Override
	public Tag copy() {
		return new ByteTag(getTagName(), value);
	}

	@Override
	public boolean equals(Object object) {
		// super.equals must reject non-ByteTag objects, or this cast throws.
		if (!super.equals(object)) return false;

		ByteTag byteTag = (ByteTag)object;
		return value == byteTag.value;
	}

	public int hashCode() {
		// The byte is sign-extended, so negative values flip the high bits.
		return super.hashCode() ^ value;
	}
}
