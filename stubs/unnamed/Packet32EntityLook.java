package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet telling an entity's turn (in 1/256 of a full turn).
 */
public class Packet32EntityLook extends PacketType
{
	public int entityId;
	public byte yaw;
	public byte pitch;

	public Packet32EntityLook()
	{
	}

	public Packet32EntityLook(int entityId, byte yaw, byte pitch)
	{
		this.entityId = entityId;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		entityId = input.readInt();
		yaw = input.readByte();
		pitch = input.readByte();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeInt(entityId);
		output.writeByte(yaw);
		output.writeByte(pitch);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleEntityLook(this);
	}

	public int getPacketSize()
	{
		return 6;
	}
}
