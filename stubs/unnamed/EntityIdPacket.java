package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in base of the engine's packets that are stood in by the entity's id alone: the id is all
 * they write and read, and they ask nothing of the handler.
 */
public abstract class EntityIdPacket extends PacketType
{
	public int entityId;

	public void readPacketData(DataInput input) throws IOException
	{
		entityId = input.readInt();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeInt(entityId);
	}

	public void processPacket(NetHandler handler)
	{
	}

	public int getPacketSize()
	{
		return 4;
	}
}
