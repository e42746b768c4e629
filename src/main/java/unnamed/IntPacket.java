/*
 * Carries a single int written and read as four bytes, matching getPacketSize, and processPacket
 * hands the packet to the NetHandler's visitIntPacket.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class IntPacket extends PacketType {

	public int value;
	
	public IntPacket() {
	}
	
	public IntPacket(int value) {
		this.value = value;
	}

	@Override
	public void processPacket(NetHandler visitor) {
		visitor.visitIntPacket(this);
	}

	@Override
	public void readPacketData(DataInput input) throws IOException {
		value = input.readInt();
	}

	@Override
	public void writePacketData(DataOutput output) throws IOException {
		output.writeInt(value);
	}

	@Override
	public int getPacketSize() {
		return 4;
	}
	
	@Override
    public boolean isRealPacket() {
        return true;
    }
    
	@Override
    public boolean containsSameEntityIDAs(PacketType other) {
        return true;
    }
    
	@Override
    public boolean canProcessImmediately() {return true;}

}
