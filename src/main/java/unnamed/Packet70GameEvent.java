/*
 * Carries two small ints, slot and value, each sent as one signed byte, and hands itself to the
 * handler's handleWindowAction. The static messages table holds text keys by index and is filled
 * once when the class loads.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class Packet70GameEvent extends PacketType {
   public static final String[] messages;
   public int slot;
   public int value;

   public Packet70GameEvent() {
   }

   /**
    * obj is stored in slot and val in value.
    */
   public Packet70GameEvent(int obj, int val) {
      this.slot = obj;
      this.value = val;
   }

   /**
    * Each field travels as one signed byte. Values outside -128..127 wrap, so 200 is written and
    * then read back as -56.
    */
   public void readPacketData(DataInput in) throws IOException {
      this.slot = in.readByte();
      this.value = in.readByte();
   }

   public void writePacketData(DataOutput out) throws IOException {
      out.writeByte(this.slot);
      out.writeByte(this.value);
   }

   public void processPacket(NetHandler handler) {
      handler.handleWindowAction(this);
   }

   /**
    * Matches the two single-byte fields.
    */
   public int getPacketSize() {
      return 2;
   }

   static {
      // Slots 1 and 2 are left null.
      String[] keys = new String[4];
      keys[0] = "tile.bed.notValid";
      keys[3] = "gameMode.changed";
      messages = keys;
   }
}
