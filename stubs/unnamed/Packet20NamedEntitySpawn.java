package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet telling a player that another player appears. Only the entity's id is written here.
 */
public class Packet20NamedEntitySpawn extends PacketType
{
	public int entityId;

	public Packet20NamedEntitySpawn()
	{
	}

	public Packet20NamedEntitySpawn(EntityPlayer player)
	{
		this.entityId = player.entityId;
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
