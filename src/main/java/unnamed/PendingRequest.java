/*
 * Records one incoming datagram request: its arrival time, a 4-byte header taken from bytes 3 to 6
 * of the packet, and a fresh random challenge token. It also builds the reply payload that echoes
 * the header and token.
 */
package unnamed;

import java.net.DatagramPacket;
import java.security.SecureRandom;
import java.util.Date;

class PendingRequest {
	public long timestamp;
	public int token;
	public byte[] header;
	public byte[] payload;
	public String name;
	final RConThreadQuery server;

	public PendingRequest(RConThreadQuery server, DatagramPacket packet) {
		this.server = server;

		// Arrival time in milliseconds, compared by isOlderThan against a cutoff.
		this.timestamp = new Date().getTime();
		byte[] data = packet.getData();
		this.header = new byte[4];
		this.header[0] = data[3];
		this.header[1] = data[4];
		this.header[2] = data[5];
		this.header[3] = data[6];
		// Decoded with the platform's default charset.
		this.name = new String(this.header);

		// Challenge token echoed back to the sender
		this.token = new SecureRandom().nextInt(16777216);
		// Payload layout: a tab, the header text, the token in decimal, then a NUL byte. For
		// example, token 12345 gives a tab, the header, "12345" and a NUL.
		this.payload = String.format("\t%s%d\000", new Object[] { this.name,
				Integer.valueOf(this.token) }).getBytes();
	}

	public Boolean isOlderThan(long timestamp) {
		return this.timestamp < timestamp;
	}

	public int getToken() {
		return this.token;
	}

	public byte[] getPayload() {
		return this.payload;
	}

	public byte[] getHeader() {
		return this.header;
	}
}
