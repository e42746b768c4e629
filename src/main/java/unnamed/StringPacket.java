/*
 * Carries an id byte and a name string, read and written in that order, and passes itself to the
 * handler's display-objective method.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class StringPacket extends PacketType {

   public int id;
   public String value;


   public StringPacket() {}

   public StringPacket(int id, ScoreObjective text) {
      this.id = id;
      if(text == null) {
         // A null objective becomes an empty string, so a packet built here always has a string to
         // write.
         this.value = "";
      } else {
         this.value = text.getName();
      }

   }

   public void readPacketData(DataInput stream) throws IOException {
      this.id = stream.readByte();
      this.value = readString(stream, 16);
   }

   public void writePacketData(DataOutput stream) throws IOException {
      stream.writeByte(this.id);
      writeString(this.value, stream);
   }

   public void processPacket(NetHandler handler) {
      handler.handleSetDisplayObjective(this);
   }

   public int getPacketSize() {
      // The size is 3 plus the character count, so a five-character name gives 8.
      return 3 + this.value.length();
   }

}
