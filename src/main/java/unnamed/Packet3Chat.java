/*
 * Holds one chat string for the network. The constructors take a plain string or a ChatComponent's
 * JSON and cap it at 32767 chars, and readPacketData replaces value with the decoded wire string.
 * writePacketData sends only value, so the visible flag lives only in this object: the
 * constructors set it and isVisible reads it.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class Packet3Chat extends PacketType {
	public String value;
    public boolean visible = true;
   
    /**
     * value stays null until load is called.
     */
    public Packet3Chat() {
    }
    
    /**
     * Delegates to the string constructor, so the JSON text gets the same length cap and visible
     * defaults to true.
     */
    public Packet3Chat(ChatComponent named) {
        this(named.toJson());
    }
    
    public Packet3Chat(ChatComponent named, boolean visible) {
        this(named.toJson(), visible);
    }
    
    public Packet3Chat(String value) {
        this(value, true);
    }

    public Packet3Chat(String value, boolean visible) {
    	// Values longer than 32767 chars are cut to that length. A null value throws
    	// NullPointerException here.
    	if (value.length() > Short.MAX_VALUE) {
            value = value.substring(0, Short.MAX_VALUE);
         }
    	
        this.value = value;
        this.visible = visible;
    }

    @Override
    public void readPacketData(DataInput input) throws IOException {
        // Uses the same 32767 limit as the constructors.
        this.value = Utf8.decode(readString(input, Short.MAX_VALUE));
    }

    @Override
    public void writePacketData(DataOutput output) throws IOException {
        writeString(this.value, output);
    }
    
    @Override
    public void processPacket(NetHandler visitor) {
        // The handler receives this packet through its visitString method.
        visitor.visitString(this);
    }

    @Override
    public int getPacketSize() {
        // Estimate of 2 length bytes plus 2 per char. For example, "abc" gives 8.
        return 2 + this.value.length() * 2;
    }    
    
    public boolean isVisible() {
        return visible;
    }
}
