/*
 * Carries an entity id and its motion as a packet: the constructors turn motion into fixed-point
 * ints, writePacketData sends the id as an int and each component as a short, readPacketData
 * reverses this, and processPacket hands the result to the handler's velocity method.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PositionTag extends PacketType {
    public int id;
    public int x;
    public int y;
    public int z;

    public PositionTag() {}

    public PositionTag(Entity tc) {
        this(tc.entityId, tc.motionX, tc.motionY, tc.motionZ);
    }

    public PositionTag(int id, double x, double y, double z) {
        this.id = id;
        // Clamp each component to +/-3.9 and store it as a fixed-point value scaled by 8000.
        double m = 3.9D;
        if (x < -m) x = -m;
        if (y < -m) y = -m;
        if (z < -m) z = -m;
        if (x > m) x = m;
        if (y > m) y = m;
        if (z > m) z = m;
        this.x = (int) (x * 8000.0D);
        this.y = (int) (y * 8000.0D);
        this.z = (int) (z * 8000.0D);
    }

    @Override
    public void readPacketData(DataInput input)
            throws IOException {
        this.id = input.readInt();
        this.x = input.readShort();
        this.y = input.readShort();
        this.z = input.readShort();
    }

    @Override
    public void writePacketData(DataOutput output)
            throws IOException {
        output.writeInt(this.id);
        output.writeShort(this.x);
        output.writeShort(this.y);
        output.writeShort(this.z);
    }

    @Override
    public void processPacket(NetHandler visitor) {
        visitor.handleEntityVelocity(this);
    }

    @Override
    public int getPacketSize() {
        // Four bytes of id plus three two-byte shorts make ten.
        return 10;
    }

    @Override
    public boolean isRealPacket() {
        return true;
    }

    @Override
    public boolean containsSameEntityIDAs(PacketType other) {
        // The cast is unchecked, so other must be a PositionTag or this throws ClassCastException.
        if (((PositionTag) other).id == this.id) {
            return true;
        }
        return false;
    }
}
