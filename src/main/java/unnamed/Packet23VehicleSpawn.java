/*
 * Packet announcing a newly spawned object: its id, an action value, a position in 1/32 block, yaw
 * and pitch as byte angles, and an optional velocity. The constructors encode an Entity's doubles
 * into these ints. writePacketData and readPacketData move them in one fixed order, with the three
 * motion shorts present only when motionFlag is positive. processPacket hands the packet to
 * NetHandler.handleVehicleSpawn.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class Packet23VehicleSpawn extends PacketType {
    public int entityId;
    public int x;
    public int y;
    public int z;
    public int yaw;
    public int pitch;
    public int motionX;
    public int motionY;
    public int motionZ;
    public int action;
    public int motionFlag;

    /**
     * All fields stay 0 here until readPacketData fills them.
     */
    public Packet23VehicleSpawn() {
    }

    public Packet23VehicleSpawn(final Entity info, final int action) {
        // Motion flag 0 means no motion is encoded or sent.
        this(info, action, 0);
    }

    public Packet23VehicleSpawn(final Entity info, final int action, final int motionFlag) {
        entityId = info.entityId;
        // Positions go as fixed point in 1/32 block, floored: 10.5 becomes 336, and -0.01 becomes
        // -1.
        x = MathHelper.floorDouble(info.posX * 32.0D);
        y = MathHelper.floorDouble(info.posY * 32.0D);
        z = MathHelper.floorDouble(info.posZ * 32.0D);
        // Degrees become 1/256 of a turn so an angle fits a byte: 90 gives 64 before angleToByte.
        yaw = MathHelper.floorFloat(info.rotationYaw * 256.0F / 360.0F);
        pitch = MathHelper.floorFloat(info.rotationPitch * 256.0F / 360.0F);
        this.action = action;
        this.motionFlag = motionFlag;
        // With a flag of 0 or below, the motion fields stay 0 and only the flag itself goes out.
        if (motionFlag > 0) {
            double moveX = info.motionX;
            double moveY = info.motionY;
            double moveZ = info.motionZ;
            // Clamp to ±3.9 so the scaled value, at most 31200, fits the signed short it is
            // written as.
            final double max = 3.9D;
            if (moveX < -max)
                moveX = -max;
            if (moveY < -max)
                moveY = -max;
            if (moveZ < -max)
                moveZ = -max;
            if (moveX > max)
                moveX = max;
            if (moveY > max)
                moveY = max;
            if (moveZ > max)
                moveZ = max;
            // Scaled by 8000 and truncated toward zero: 0.5 becomes 4000, and -0.0001 becomes 0.
            motionX = (int) (moveX * 8000.0D);
            motionY = (int) (moveY * 8000.0D);
            motionZ = (int) (moveZ * 8000.0D);
        }
    }

    public void readPacketData(final DataInput input) throws IOException {
        entityId = input.readInt();
        // action travels as one sign-extended byte, so only values from -128 to 127 survive the
        // round trip.
        action = input.readByte();
        x = input.readInt();
        y = input.readInt();
        z = input.readInt();
        // Angles come back sign-extended. A yaw of 180 degrees encodes as 128, goes out as the
        // byte 0x80 and reads back as -128, which is the same angle modulo 256.
        yaw = input.readByte();
        pitch = input.readByte();
        motionFlag = input.readInt();
        // The motion shorts are present only for a positive flag; this must mirror
        // writePacketData.
        if (motionFlag > 0) {
            motionX = input.readShort();
            motionY = input.readShort();
            motionZ = input.readShort();
        }
    }

    public void writePacketData(final DataOutput output) throws IOException {
        output.writeInt(entityId);
        output.writeByte(action);
        output.writeInt(x);
        output.writeInt(y);
        output.writeInt(z);
        output.writeByte(yaw);
        output.writeByte(pitch);
        output.writeInt(motionFlag);
        if (motionFlag > 0) {
            output.writeShort(motionX);
            output.writeShort(motionY);
            output.writeShort(motionZ);
        }
    }

    public void processPacket(final NetHandler packetHandler) {
        packetHandler.handleVehicleSpawn(this);
    }

    public int getPacketSize() {
        // The 6 extra bytes are the three motion shorts, counted in the same case where they are
        // written and read.
        return 21 + (motionFlag > 0 ? 6 : 0);
    }
}
