package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class EntityPositionPacket extends Packet {
    public EntityPositionPacket() {}

    public EntityPositionPacket(Entity entity) {
        entityId = entity.entityId;
        // Positions go out as fixed point in 1/32 units, floored toward negative infinity: x =
        // 10.5 becomes 336 and x = -0.01 becomes -1.
        fixedX = MathHelper.floor(entity.x * 32D);
        fixedY = MathHelper.floor(entity.y * 32D);
        fixedZ = MathHelper.floor(entity.z * 32D);
        // Degrees become 1/256 turns and wrap into a signed byte: 90 becomes 64, and 270 becomes
        // 192, stored as -64.
        yaw = (byte)(int)((entity.yaw * 256F) / 360F);
        pitch = (byte)(int)((entity.pitch * 256F) / 360F);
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
    public void read(DataInput dataInput)
        throws IOException {
        entityId = dataInput.readInt();
        fixedX = dataInput.readInt();
        fixedY = dataInput.readInt();
        fixedZ = dataInput.readInt();
        yaw = dataInput.readByte();
        pitch = dataInput.readByte();
    }

    @Override
    public void write(DataOutput dataOutput)
        throws IOException {
        dataOutput.writeInt(entityId);
        dataOutput.writeInt(fixedX);
        dataOutput.writeInt(fixedY);
        dataOutput.writeInt(fixedZ);
        // write(int) keeps only the low 8 bits, which matches the readByte in read.
        dataOutput.write(yaw);
        dataOutput.write(pitch);
    }

    @Override
    public void handle(PacketHandler packetHandler) {
        packetHandler.handle(this);
    }

    @Override
    public int getId() {
        return 34;
    }

    @Override
    public boolean isPriority() {
        return true;
    }

    @Override
    public boolean isDuplicate(Packet packet) {
        // The argument must be an EntityPositionPacket, or the cast throws. Any two position
        // packets for the same entity count as duplicates.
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
