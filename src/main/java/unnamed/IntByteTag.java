package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** Int Byte NBT Tag */
public class IntByteTag extends PacketType {

  public int value;
  public byte extra;

  public IntByteTag() {}

  public IntByteTag(int value, byte extra) {
    this.value = value;
    this.extra = extra;
  }

  /**
   * Field order must match write: a four-byte int, then one byte.
   */
  @Override
  public void read(DataInput data) throws IOException {
    this.value = data.readInt();
    this.extra = data.readByte();
  }

  @Override
  public void write(DataOutput data) throws IOException {
    data.writeInt(this.value);
    data.writeByte(this.extra);
  }

  @Override
  public void accept(NetHandler visitor) {
    visitor.visitIntByte(this);
  }

  @Override
  public int getId() {
    return 5;
  }

  @Override
  public boolean isValue() {
    return true;
  }

  /**
   * Only value is compared and extra is ignored. The cast throws ClassCastException if o is any
   * other tag type.
   */
  @Override
  public boolean equalsValue(PacketType o) {
    if (((IntByteTag) o).value == this.value) {
      return true;
    }
    return false;
  }

  @Override
  public boolean isPrimitive() {
    return true;
  }
}
