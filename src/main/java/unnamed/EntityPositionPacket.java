/*
 * Network packet that carries one entity's absolute position and facing. The entity constructor
 * packs the position into fixed-point integers and the angles into bytes. The read and write
 * methods move the six fields in one fixed order. Processing passes the packet to the handler's
 * teleport routine.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class EntityPositionPacket extends PacketType {
    public EntityPositionPacket() {}

    public EntityPositionPacket(Entity entity) {
        entityId = entity.entityId;
        // Positions are stored in 1/32 block units, floored: posX 10.5 becomes 336, and -0.1
        // becomes -4.
        fixedX = MathHelper.floorDouble(entity.posX * 32D);
        fixedY = MathHelper.floorDouble(entity.posY * 32D);
        fixedZ = MathHelper.floorDouble(entity.posZ * 32D);
        // Angles become 256ths of a turn: yaw 90 gives 64. The int cast truncates toward zero
        // before the byte wrap.
        yaw = (byte)(int)((entity.rotationYaw * 256F) / 360F);
        pitch = (byte)(int)((entity.rotationPitch * 256F) / 360F);
    }

    public EntityPositionPacket(int entityId, int x, int y, int z, byte yaw, byte pitch) {
        super();
        this.entityId = entityId;
        fixedX = x;
        fixedY = y;
        fixedZ = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    @Override
    public void readPacketData(DataInput dataInput)
        throws IOException {
        // The read order must match writePacketData field for field, or every later value is
        // misaligned.
        entityId = dataInput.readInt();
        fixedX = dataInput.readInt();
        fixedY = dataInput.readInt();
        fixedZ = dataInput.readInt();
        yaw = dataInput.readByte();
        pitch = dataInput.readByte();
    }

    @Override
    public void writePacketData(DataOutput dataOutput)
        throws IOException {
        dataOutput.writeInt(entityId);
        dataOutput.writeInt(fixedX);
        dataOutput.writeInt(fixedY);
        dataOutput.writeInt(fixedZ);
        // write(int) emits only the low 8 bits, so the byte is read back unchanged by readByte.
        dataOutput.write(yaw);
        dataOutput.write(pitch);
    }

    @Override
    public void processPacket(NetHandler packetHandler) {
        packetHandler.handleEntityTeleport(this);
    }

    @Override
    public int getPacketSize() {
        return 34;
    }

    @Override
    public boolean isRealPacket() {
        return true;
    }

    @Override
    public boolean containsSameEntityIDAs(PacketType packet) {
        // The argument must be an EntityPositionPacket, or the cast throws ClassCastException.
        if(((EntityPositionPacket)packet).entityId == entityId) {
            return true;
        }
        return false;
    }

    public int entityId;
    public int fixedX;
    public int fixedY;
    public int fixedZ;
    public byte yaw;
    public byte pitch;
}
