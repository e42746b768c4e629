/*
 * Sends one entity id and a status value as an int followed by a byte. readPacketData and
 * writePacketData keep that order, and processPacket passes the packet to handleEntityStatus.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Packet carrying an entity's entityId and one small value.
 */
public class Packet38EntityStatus extends PacketType
{
    public int entityId;
    public int entityStatus;

    /**
     * Used for reading, so both fields stay 0 until readPacketData fills them.
     */
    public Packet38EntityStatus() {}

    public Packet38EntityStatus(Entity entity, int value)
    {
        // Only entityId is taken from the entity. value is stored unchanged, and the byte limit
        // applies only when it is written.
        this.entityId = entity.entityId;
        this.entityStatus = value;
    }

    /**
     * Reads the raw packet data from the data stream.
     */
    @Override
    public void readPacketData(DataInput input) throws IOException
    {
        this.entityId = input.readInt();
        // readByte sign-extends, so a value of 200 written earlier reads back as -56.
        this.entityStatus = input.readByte();
    }

    /**
     * Writes the raw packet data to the data stream.
     */
    @Override
    public void writePacketData(DataOutput output) throws IOException
    {
        output.writeInt(this.entityId);
        // Only the low 8 bits are written. Values outside -128 to 127 do not survive the round
        // trip.
        output.writeByte(this.entityStatus);
    }

    /**
     * Passes this Packet on to the NetHandler for processing.
     */
    @Override
    public void processPacket(NetHandler handler)
    {
        handler.handleEntityStatus(this);
    }

    /**
     * Returns the size of the packet data.
     */
    @Override
    public int getPacketSize()
    {
        // 4 bytes for the int plus 1 for the byte.
        return 5;
    }
}
