/*
 * Carries an onGround flag as one byte, and processPacket hands the packet to the handler's
 * handleFlying; the position and rotation fields are neither read nor written here, so only
 * onGround survives a round trip.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PlayerPacket extends PacketType {

    public double x;
    public double y;
    public double z;
    public double stance;
    public float yaw;
    public float pitch;
    public boolean onGround;
    public boolean isMoving;
    public boolean isRotating;

    public PlayerPacket() {
    }

    public PlayerPacket(boolean player) {
        this.onGround = player;
    }

    @Override
    public void processPacket(NetHandler handler) {
        handler.handleFlying(this);
    }

    @Override
    public void readPacketData(DataInput stream) throws IOException {
        // Any nonzero byte reads as true; writes send 1 or 0, matching a size of 1.
        this.onGround = stream.readUnsignedByte() != 0;
    }

    @Override
    public void writePacketData(DataOutput stream) throws IOException {
        stream.write(this.onGround ? 1 : 0);
    }

    @Override
    public int getPacketSize() {
        return 1;
    }
    
    @Override
    public boolean isRealPacket() {
    	return true;
    }
    
    @Override
    public boolean containsSameEntityIDAs(PacketType packet) {
    	return true;
    }
}
