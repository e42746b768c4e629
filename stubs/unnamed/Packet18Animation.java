package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that shows an entity's animation (a swing, waking up, eating...). There is no network game here: it only keeps what it was made with, and nothing is sent.
 */
public class Packet18Animation extends PacketType
{
	public int entityId;
	public int animate;
	public Packet18Animation(Entity entity, int animate)
	{
		this.entityId = entity.entityId;
		this.animate = animate;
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
