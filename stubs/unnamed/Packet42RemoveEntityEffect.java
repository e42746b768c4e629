package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that tells a potion effect on an entity is over.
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
		entityId = input.readInt();
		effect = new PotionEffect(input.readByte(), 0);
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeInt(entityId);
		output.writeByte(effect.getPotionID());
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleRemoveEntityEffect(this);
	}

	public int getPacketSize()
	{
		return 5;
	}
}
