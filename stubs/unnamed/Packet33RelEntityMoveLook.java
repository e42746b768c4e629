package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet telling an entity's move by a small step and its turn.
 */
public class Packet33RelEntityMoveLook extends PacketType
{
	public int entityId;
	public byte xPosition;
	public byte yPosition;
	public byte zPosition;
	public byte yaw;
	public byte pitch;

	public Packet33RelEntityMoveLook()
	{
	}

	public Packet33RelEntityMoveLook(int entityId, byte xPosition, byte yPosition, byte zPosition, byte yaw, byte pitch)
	{
		this.entityId = entityId;
		this.xPosition = xPosition;
		this.yPosition = yPosition;
		this.zPosition = zPosition;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		entityId = input.readInt();
		xPosition = input.readByte();
		yPosition = input.readByte();
		zPosition = input.readByte();
		yaw = input.readByte();
		pitch = input.readByte();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeInt(entityId);
		output.writeByte(xPosition);
		output.writeByte(yPosition);
		output.writeByte(zPosition);
		output.writeByte(yaw);
		output.writeByte(pitch);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleRelEntityMoveLook(this);
	}

	public int getPacketSize()
	{
		return 9;
	}
}
