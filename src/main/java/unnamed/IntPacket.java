package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class IntPacket extends Packet {

	public int value;
	
	public IntPacket() {
	}
	
	public IntPacket(int value) {
		this.value = value;
	}

	@Override
	public void accept(NetHandler visitor) {
		visitor.visitIntPacket(this);
	}

	@Override
	public void readData(DataInput input) throws IOException {
		value = input.readInt();
	}

	@Override
	public void writeData(DataOutput output) throws IOException {
		// Written as a 4-byte big-endian int, matching getSize and readInt.
		output.writeInt(value);
	}

	@Override
	public int getSize() {
		return 4;
	}
	
	@Override
    public boolean isUrgent() {
        return true;
    }
    
	@Override
    public boolean isCombinable(Packet other) {
        // Returns true for any other packet, whatever its type.
        return true;
    }
    
	@Override
    public boolean isAsync() {return true;}

}
