package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PlayerPacket extends TRP_644415147417976497725968706542 {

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
    public void Func_6063774872567964624767414267665(TRP_435779368446714877444874661 handler) {
        handler.Func_586256436864871605942465454165(this);
    }

    /**
     * Only onGround crosses the stream, as a single byte. Any non-zero value reads as true.
     */
    @Override
    public void Func_7556606269416387055536654953(DataInput stream) throws IOException {
        this.onGround = stream.readUnsignedByte() != 0;
    }

    @Override
    public void Func_45685677864787864727150486869(DataOutput stream) throws IOException {
        stream.write(this.onGround ? 1 : 0);
    }

    /**
     * This 1 matches the one byte written. The coordinate and rotation fields are never serialized
     * here.
     */
    @Override
    public int Func_696517949545841676815366516658() {
        return 1;
    }
    
    @Override
    public boolean Func_7560465471790857413645055751() {
    	return true;
    }
    
    /**
     * Returns true for every packet passed in.
     */
    @Override
    public boolean Func_595650464144795942554543555607(TRP_644415147417976497725968706542 par1Packet) {
    	return true;
    }
}
