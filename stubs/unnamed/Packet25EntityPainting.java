package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet telling a player that a painting appears. Only the entity's id is written here.
 */
public class Packet25EntityPainting extends PacketType
{
	public int entityId;

	public Packet25EntityPainting()
	{
	}

	public Packet25EntityPainting(EntityPainting painting)
	{
		this.entityId = painting.entityId;
	}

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
