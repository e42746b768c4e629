package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet by which a player tells the server of what he does with his
 * body: 1 he starts sneaking, 2 he stops, 3 he gets up from his bed; 7 he opens the inventory of the horse he rides.
 */
public class Packet19EntityAction extends PacketType
{
	public int entityId;
	public int action;

	public Packet19EntityAction()
	{
	}

	public Packet19EntityAction(Entity entity, int action)
	{
		this.entityId = entity.entityId;
		this.action = action;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		entityId = input.readInt();
		// The engine's packet adds an int after the action, for 9 bytes in all; this stub has
		// none.
		action = input.readByte();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeInt(entityId);
		output.writeByte(action);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleEntityAction(this);
	}

	public int getPacketSize()
	{
		return 5;
	}
}
