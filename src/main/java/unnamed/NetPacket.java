/*
 * Base type for packets on a ConnectionThread. getPacketById is the factory that turns an id read
 * from the stream into an empty packet to read into. Each subclass implements write and read as
 * mirror images over the same fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A packet of a ConnectionThread. On the wire each packet is an int id and its body: write sends
 * both, read gets the body after the thread has read the id.
 */
public abstract class NetPacket {

	/**
	 * A new, empty packet for an id read from the stream, or null for an id with no packet.
	 */
	public static NetPacket getPacketById(int id) {
		switch (id) {
			case 2:
				return new ChatPacket();
			case 4:
				return new AccountsPacket();
			case 5:
				return new StringPayload();
			// Unknown ids give null, so the reader must check the result before calling read.
			default:
				return null;
		}
	}

	public abstract void write(ConnectionThread context, DataOutputStream out) throws IOException;

	public abstract void read(ConnectionThread context, DataInputStream in) throws IOException;
}
