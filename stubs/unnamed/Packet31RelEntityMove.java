package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet telling an entity's move by a small step (in 1/32 of a block).
 */
public class Packet31RelEntityMove extends PacketType
{
	public int entityId;
	public byte xPosition;
	public byte yPosition;
	public byte zPosition;

	public Packet31RelEntityMove()
	{
	}

	public Packet31RelEntityMove(int entityId, byte xPosition, byte yPosition, byte zPosition)
	{
		this.entityId = entityId;
		this.xPosition = xPosition;
		this.yPosition = yPosition;
		this.zPosition = zPosition;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		entityId = input.readInt();
		xPosition = input.readByte();
		yPosition = input.readByte();
		zPosition = input.readByte();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeInt(entityId);
		output.writeByte(xPosition);
		output.writeByte(yPosition);
		output.writeByte(zPosition);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleRelEntityMove(this);
	}

	public int getPacketSize()
	{
		return 7;
	}
}
