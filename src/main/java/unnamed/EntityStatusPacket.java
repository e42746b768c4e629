/*
 * Carries an entity id, a type byte and x, y, z values between network peers, and processPacket
 * hands the decoded packet to the handler's entity-status callback.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class EntityStatusPacket extends PacketType {
    public int entityId;
    public int x;
    public int y;
    public int z;
    public int typeId;

    public EntityStatusPacket() {
    }

    public EntityStatusPacket(final Entity info, final int typeId, final int x, final int y, final int z) {
        this.typeId = typeId;
        this.x = x;
        this.y = y;
        this.z = z;
        entityId = info.entityId;
    }

    /**
     * The field order must match writePacketData; typeId and y travel as single signed bytes, so
     * only values from -128 to 127 survive the round trip.
     */
    public void readPacketData(final DataInput input) throws IOException {
        entityId = input.readInt();
        typeId = input.readByte();
        x = input.readInt();
        y = input.readByte();
        z = input.readInt();
    }

    public void writePacketData(final DataOutput output) throws IOException {
        output.writeInt(entityId);
        output.writeByte(typeId);
        output.writeInt(x);
        output.writeByte(y);
        output.writeInt(z);
    }

    public void processPacket(final NetHandler packetHandler) {
        packetHandler.handleEntityStatus(this);
    }

    /**
     * Three 4-byte ints plus two single bytes gives 12 + 2 = 14.
     */
    public int getPacketSize() {
        return 14;
    }
}
