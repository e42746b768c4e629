package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet by which a player hits (left button) or uses an entity.
 */
public class Packet7UseEntity extends PacketType
{
	public int playerEntityId;
	public int targetEntity;
	public int isLeftClick;

	public Packet7UseEntity()
	{
	}

	public Packet7UseEntity(int playerEntityId, int targetEntity, int isLeftClick)
	{
		this.playerEntityId = playerEntityId;
		this.targetEntity = targetEntity;
		this.isLeftClick = isLeftClick;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		playerEntityId = input.readInt();
		targetEntity = input.readInt();
		isLeftClick = input.readByte();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeInt(playerEntityId);
		output.writeInt(targetEntity);
		output.writeByte(isLeftClick);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleUseEntity(this);
	}

	public int getPacketSize()
	{
		return 9;
	}
}
