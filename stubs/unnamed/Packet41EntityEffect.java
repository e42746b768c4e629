package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that tells of a potion effect on an entity. Only the data its handler reads is written.
 */
public class Packet41EntityEffect extends PacketType
{
	public int entityId;
	public PotionEffect effect;
	public Packet41EntityEffect()
	{
	}

	public Packet41EntityEffect(int entityId, PotionEffect effect)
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
