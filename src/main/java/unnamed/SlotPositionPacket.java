/*
 * Carries a rectangle given as x, y, width and height, plus a flags byte. It writes and reads
 * these fields in that same order, and the two orders must stay matched. On processing it passes
 * itself to the NetHandler's handleBlockDestroy.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class SlotPositionPacket extends PacketType {
   public int x;
   public int y;
   public int width;
   public int height;
   public int flags;

   public SlotPositionPacket() {
   }

   public SlotPositionPacket(int x, int y, int width, int height, int flags) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      this.flags = flags;
   }

    @Override
    public void readPacketData(DataInput input) throws IOException {
        this.x = input.readInt();
        this.y = input.readInt();
        this.width = input.readInt();
        this.height = input.readInt();
        // Read as unsigned, so flags always lands in 0..255.
        this.flags = input.readUnsignedByte();
    }

   @Override
   public void writePacketData(DataOutput output) throws IOException {
      output.writeInt(this.x);
      output.writeInt(this.y);
      output.writeInt(this.width);
      output.writeInt(this.height);
      // DataOutput.write keeps only the low 8 bits, so a flags value of 300 is sent and read back
      // as 44.
      output.write(this.flags);
   }

   @Override
   public void processPacket(NetHandler visitor) {
      visitor.handleBlockDestroy(this);
   }

   @Override
   public int getPacketSize() {
      return 13;
   }

   public int getX() {
      return this.x;
   }

   public int getY() {
      return this.y;
   }

   public int getWidth() {
      return this.width;
   }

   public int getHeight() {
      return this.height;
   }

   public int getFlags() {
      return this.flags;
   }

   @Override
   public boolean isRealPacket() {
      return true;
   }

   @Override
   public boolean containsSameEntityIDAs(PacketType other) {
        // Matches on x alone; other must be a SlotPositionPacket or the cast throws
        // ClassCastException.
        return ((SlotPositionPacket)other).x == this.x;
   }
}
