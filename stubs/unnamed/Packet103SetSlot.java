package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that sets one slot of a window (window -1, slot -1: the stack held by the cursor). There is no network game here: it only keeps what it was made with, and nothing is sent.
 */
public class Packet103SetSlot extends PacketType
{
	public int windowId;
	public int itemSlot;
	public ItemStack itemStack;
	public Packet103SetSlot(int windowId, int itemSlot, ItemStack itemStack)
	{
		this.windowId = windowId;
		this.itemSlot = itemSlot;
		this.itemStack = itemStack == null ? null : itemStack.copy();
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
