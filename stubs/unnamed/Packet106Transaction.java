package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet of a window click's outcome: the server tells the player's side
 * that its click (by the window and the click's number) came out otherwise (not accepted), and the
 * side answers accepted once it has been sent the window's slots again.
 */
public class Packet106Transaction extends PacketType
{
	public int windowId;
	public short actionNumber;
	public boolean accepted;

	public Packet106Transaction()
	{
	}

	public Packet106Transaction(int windowId, short actionNumber, boolean accepted)
	{
		this.windowId = windowId;
		this.actionNumber = actionNumber;
		this.accepted = accepted;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		windowId = input.readByte();
		actionNumber = input.readShort();
		accepted = input.readByte() != 0;
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeByte(windowId);
		output.writeShort(actionNumber);
		output.writeByte(accepted ? 1 : 0);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleTransaction(this);
	}

	public int getPacketSize()
	{
		return 4;
	}
}
