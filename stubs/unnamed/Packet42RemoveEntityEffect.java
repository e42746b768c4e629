package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that tells a potion effect on an entity is over. Only the data its handler reads is written.
 */
public class Packet42RemoveEntityEffect extends PacketType
{
	public int entityId;
	public PotionEffect effect;
	public Packet42RemoveEntityEffect()
	{
	}

	public Packet42RemoveEntityEffect(int entityId, PotionEffect effect)
	{
		this.entityId = entityId;
		this.effect = effect;
	}

	public void readPacketData(DataInput input) throws IOException
	{
	}

	public void writePacketData(DataOutput output) throws IOException
	{
	}

	public void processPacket(NetHandler handler)
	{
	}

	public int getPacketSize()
	{
		return 0;
	}
}
