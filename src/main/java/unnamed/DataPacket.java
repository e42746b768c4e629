/*
 * Carries two short coordinates and a byte array. They are written as two shorts, a 16-bit length
 * and the bytes, and the packet hands itself to the handler's handleMapData when processed.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DataPacket extends PacketType {
	public short x;
	public short y;
	public byte[] data;

	public DataPacket() {
		this.isChunkDataPacket = true;
	}

	public DataPacket(short x, short y, byte[] data) {
		this.isChunkDataPacket = true;
		this.x = x;
		this.y = y;
		this.data = data;
	}

	public void readPacketData(DataInput input) throws IOException {
		this.x = input.readShort();
		this.y = input.readShort();
		// The length is read unsigned, so it ranges 0 to 65535, and data longer than that cannot
		// be described by the length written below.
		this.data = new byte[input.readUnsignedShort()];
		input.readFully(this.data);
	}

	public void writePacketData(DataOutput output) throws IOException {
		output.writeShort(this.x);
		output.writeShort(this.y);
		output.writeShort(this.data.length);
		output.write(this.data);
	}

	public void processPacket(NetHandler handler) {
		handler.handleMapData(this);
	}

	public int getPacketSize() {
		return 4 + this.data.length;
	}
}
