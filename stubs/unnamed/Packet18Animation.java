package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that shows an entity's animation (a swing, waking up, eating...).
 */
public class Packet18Animation extends PacketType
{
	public int entityId;
	public int animate;
	public Packet18Animation()
	{
	}

	public Packet18Animation(Entity entity, int animate)
	{
		this.entityId = entity.entityId;
		this.animate = animate;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		entityId = input.readInt();
		animate = input.readByte();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeInt(entityId);
		output.writeByte(animate);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleAnimation(this);
	}

	public int getPacketSize()
	{
		return 5;
	}
}
