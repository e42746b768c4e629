package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet telling that an entity is leashed to (type 1) or rides on
 * (type 0) another, or no longer is (no other).
 */
public class Packet39AttachEntity extends PacketType
{
	public int attachState;
	public int ridingEntityId;
	public int vehicleEntityId;

	public Packet39AttachEntity()
	{
	}

	public Packet39AttachEntity(int attachState, Entity entity, Entity other)
	{
		this.attachState = attachState;
		this.ridingEntityId = entity.entityId;
		this.vehicleEntityId = other == null ? -1 : other.entityId;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		ridingEntityId = input.readInt();
		vehicleEntityId = input.readInt();
		attachState = input.readUnsignedByte();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeInt(ridingEntityId);
		output.writeInt(vehicleEntityId);
		output.writeByte(attachState);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleAttachEntity(this);
	}

	public int getPacketSize()
	{
		return 8;
	}
}
