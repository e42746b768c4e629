/*
 * Links a socket-backed ConnectionThread to a Client. The constructor registers the connection
 * with the client, and run signals the start before the inherited loop. The inherited callbacks
 * pass each received packet and the closing on to the client. Outgoing data goes through
 * queuePacket in three forms: a text payload, raw UTF-8 bytes, or an int id followed by a byte
 * body.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A Client's connection: a ConnectionThread that tells its client when it starts, what packets
 * arrive and when it stops, and sends for the client through the packet queue.
 */
public class Connection extends ConnectionThread {

	public Client client;

	public Profile profile;

	public Connection(Socket socket, Client client, Profile profile) throws IOException {
		super(socket);
		this.client = client;
		this.profile = profile;
		// Registering here, before run, means the client already holds this connection when
		// onStart is called.
		client.setConnection(this);
	}

	public void run() {
		this.client.onStart();
		super.run();
	}

	/**
	 * Sends the text as a StringPayload (id 5).
	 */
	public void sendText(String text) {
		this.queuePacket(new StringPayload(text));
	}

	/**
	 * Sends the data's UTF-8 bytes as they are, with no packet id before them.
	 */
	public void sendRaw(String data) {
		final byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
		this.queuePacket(new NetPacket() {
			public void write(ConnectionThread context, DataOutputStream out) throws IOException {
				out.write(bytes);
			}

			public void read(ConnectionThread context, DataInputStream in) throws IOException {
			}
		});
	}

	/**
	 * Sends the first count bytes of buf as the body of packet id. The wire has only the id and the
	 * body, so the flags are not sent.
	 */
	public void sendBytes(final int id, int flags, byte[] buf, int count) {
		// The copy is taken now, so later changes to buf do not change what is sent. A count above
		// buf.length pads the body with zero bytes, and a negative count throws.
		final byte[] body = Arrays.copyOf(buf, count);
		this.queuePacket(new NetPacket() {
			public void write(ConnectionThread context, DataOutputStream out) throws IOException {
				out.writeInt(id);
				out.write(body);
			}

			public void read(ConnectionThread context, DataInputStream in) throws IOException {
			}
		});
	}

	public Profile getProfile() {
		return this.profile;
	}

	public boolean isConnected() {
		// Both checks are needed, because Socket.isConnected stays true after a once-connected
		// socket is closed.
		return this.socket.isConnected() && !this.socket.isClosed();
	}

	public void onTick() {
	}

	/**
	 * The reason code is not passed on, so the client only learns that the connection stopped.
	 */
	public void onClose(int reason) {
		this.client.onStop();
	}

	public void onPacketReceived(int id, NetPacket packet) {
		this.client.onPacket(packet);
	}
}
