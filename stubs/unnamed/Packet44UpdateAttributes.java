package unnamed;

/**
 * Stand-in for the engine's packet of an entity's attributes, each sent as a ScoreEntry.
 */
public class Packet44UpdateAttributes extends PacketType
{
	public int entityId;

	public Packet44UpdateAttributes()
	{
	}

	public Packet44UpdateAttributes(int entityId, java.util.Collection attributes)
	{
		this.entityId = entityId;
	}

	/** Only the entity's id is written here. */
	public void readPacketData(java.io.DataInput input) throws java.io.IOException
	{
		entityId = input.readInt();
	}

	public void writePacketData(java.io.DataOutput output) throws java.io.IOException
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
