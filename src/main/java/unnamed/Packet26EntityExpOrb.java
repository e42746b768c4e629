/*
 * Packet for an experience orb: the entity id, the floored 1/32-block position and one more value
 * taken from the orb's getValue. The constructor fills the fields from an ExperienceOrb. The read
 * and write methods move them as four ints and a short, and processPacket passes the packet to
 * handleEntityExpOrb.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class Packet26EntityExpOrb extends PacketType {

    public int entityId;
    public int x;
    public int y;
    public int z;
    public int yaw;

    public Packet26EntityExpOrb() {
    }

    public Packet26EntityExpOrb(ExperienceOrb entity) {
        entityId = entity.entityId;
        // Positions travel as floored 1/32-block fixed point: 10.5 becomes 336, and -0.01 becomes
        // -1.
        x = MathHelper.floorDouble(entity.posX * 32D);
        y = MathHelper.floorDouble(entity.posY * 32D);
        z = MathHelper.floorDouble(entity.posZ * 32D);
        // The field named yaw holds getValue(), not a rotation.
        yaw = entity.getValue();
    }

    @Override
    public void readPacketData(DataInput datainputstream) throws IOException {
        entityId = datainputstream.readInt();
        x = datainputstream.readInt();
        y = datainputstream.readInt();
        z = datainputstream.readInt();
        // Yaw is sent as a short, so it must fit in -32768 to 32767. The read order must match
        // writePacketData.
        yaw = datainputstream.readShort();
    }

    @Override
    public void writePacketData(DataOutput dataoutputstream) throws IOException {
        dataoutputstream.writeInt(entityId);
        dataoutputstream.writeInt(x);
        dataoutputstream.writeInt(y);
        dataoutputstream.writeInt(z);
        dataoutputstream.writeShort(yaw);
    }

    @Override
    public void processPacket(NetHandler handler) {
        handler.handleEntityExpOrb(this);
    }

    @Override
    public int getPacketSize() {
        // Four 4-byte ints plus one 2-byte short: 16 + 2 = 18.
        return 18;
    }
}
