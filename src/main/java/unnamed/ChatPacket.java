/*
 * Turns a sender and text pair into stream data for ConnectionThread: write puts id 2 first and
 * then the two strings.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One chat line: packet id 2, then the sender's name and the text.
 */
public class ChatPacket extends NetPacket {

	/**
	 * read fills this field and text in the same order write emits them, so the two must stay
	 * matched.
	 */
	public String sender;

	public String text;

	public ChatPacket() {
	}

	public ChatPacket(String sender, String text) {
		this.sender = sender;
		this.text = text;
	}

	@Override
	public void write(ConnectionThread context, DataOutputStream out) throws IOException {
		out.writeInt(2);
		// writeUTF uses a two-byte length prefix, so a string over 65535 encoded bytes throws, and
		// so does a null field.
		out.writeUTF(sender);
		out.writeUTF(text);
	}

	@Override
	public void read(ConnectionThread context, DataInputStream in) throws IOException {
		// Only the two strings are read, so the stream must already be past the int id.
		sender = in.readUTF();
		text = in.readUTF();
	}
}
