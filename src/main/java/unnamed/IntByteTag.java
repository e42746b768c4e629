/*
 * Five-byte message of an int followed by one byte, handed to NetHandler.visitIntByte and flagged
 * as a real message that can be processed immediately.
 */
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

  @Override
  public void readPacketData(DataInput data) throws IOException {
    this.value = data.readInt();
    this.extra = data.readByte();
  }

  @Override
  public void writePacketData(DataOutput data) throws IOException {
    data.writeInt(this.value);
    data.writeByte(this.extra);
  }

  @Override
  public void processPacket(NetHandler visitor) {
    visitor.visitIntByte(this);
  }

  @Override
  public int getPacketSize() {
    // 4 bytes for the int plus 1 for the byte.
    return 5;
  }

  @Override
  public boolean isRealPacket() {
    return true;
  }

  @Override
  public boolean containsSameEntityIDAs(PacketType o) {
    // Two messages match when their int values are equal; the argument is cast without a check, so
    // anything other than an IntByteTag throws ClassCastException.
    if (((IntByteTag) o).value == this.value) {
      return true;
    }
    return false;
  }

  @Override
  public boolean canProcessImmediately() {
    return true;
  }
}
