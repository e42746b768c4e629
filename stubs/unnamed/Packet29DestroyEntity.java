package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that removes entities from a player's view. Only the data its handler reads is written.
 */
public class Packet29DestroyEntity extends PacketType
{
	public int[] entityIds;
	public Packet29DestroyEntity()
	{
	}

	public Packet29DestroyEntity(int[] entityIds)
	{
		this.entityIds = entityIds;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		entityIds = new int[input.readByte()];

		for (int i = 0; i < entityIds.length; ++i)
		{
			entityIds[i] = input.readInt();
		}
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeByte(entityIds.length);

		for (int id : entityIds)
		{
			output.writeInt(id);
		}
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleDestroyEntity(this);
	}

	public int getPacketSize()
	{
		return 1 + entityIds.length * 4;
	}
}
