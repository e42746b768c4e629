/*
 * Carries a block position with its id, metadata and light value, reads and writes them as a fixed
 * 14-byte stream, and hands itself to NetHandler.visitBlockEntity for processing.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** Block Entity NBT Tag */
public class BlockEntityTag extends PacketType {

  public int x;
  public int y;
  public int z;
  public int meta;
  public int light;
  public int blockId;

  public BlockEntityTag() {}

  public BlockEntityTag(int x, int y, int z, int blockId, int meta, int light) {
    this.x = x;
    this.y = y;
    this.z = z;
    this.meta = meta;
    this.light = light;
    this.blockId = blockId;
  }

  @Override
  public void readPacketData(DataInput data) throws IOException {
    this.x = data.readInt();
    // y travels as a signed 16-bit short, so writing keeps only its low 16 bits and reading
    // sign-extends them back to an int.
    this.y = data.readShort();
    this.z = data.readInt();
    this.meta = data.readUnsignedByte();
    this.light = data.readUnsignedByte();
    // Only the low 12 bits of the id survive both read and write, e.g. 0x1005 becomes 0x005.
    this.blockId = data.readShort() & 0xfff;
  }

  @Override
  public void writePacketData(DataOutput data) throws IOException {
    data.writeInt(this.x);
    data.writeShort(this.y);
    data.writeInt(this.z);
    data.write(this.meta);
    data.write(this.light);
    data.writeShort(this.blockId & 0xfff);
  }

  @Override
  public void processPacket(NetHandler visitor) {
    visitor.visitBlockEntity(this);
  }

  @Override
  public int getPacketSize() {
    // 4 (x) + 2 (y) + 4 (z) + 1 (meta) + 1 (light) + 2 (id) bytes, matching the read and write
    // order.
    return 14;
  }
}
