/*
 * Buffers written bytes in memory, starting with 8096 bytes of capacity, and on close sends them
 * to the owning Connection with this stream's id and flags.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class PayloadStream extends ByteArrayOutputStream {
	
	public int id;
	public int flags;
	final Connection owner;
	
	public PayloadStream(Connection owner, int id, int flags) {
		super(8096);
		this.owner = owner;
		this.id = id;
		this.flags = flags;
	}
	
	// Closing hands the buffered bytes to the owner
	@Override
	public void close() throws IOException {
		owner.sendBytes(id, flags, buf, count);
	}
}
