package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that tells of a potion effect on an entity.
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
		entityId = input.readInt();
		int potionId = input.readByte();
		int amplifier = input.readByte();
		effect = new PotionEffect(potionId, input.readInt(), amplifier);
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeInt(entityId);
		output.writeByte(effect.getPotionID());
		output.writeByte(effect.getAmplifier());
		// The duration goes as an int here; the engine's packet caps it at 32767 and sends a
		// short.
		output.writeInt(effect.getDuration());
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleEntityEffect(this);
	}

	public int getPacketSize()
	{
		return 10;
	}
}
