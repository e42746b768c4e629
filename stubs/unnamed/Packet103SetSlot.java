package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that sets one slot of a window (window -1, slot -1: the stack held by the cursor). Only the data its handler reads is written.
 */
public class Packet103SetSlot extends PacketType
{
	public int windowId;
	public int itemSlot;
	public ItemStack itemStack;
	public Packet103SetSlot()
	{
	}

	public Packet103SetSlot(int windowId, int itemSlot, ItemStack itemStack)
	{
		this.windowId = windowId;
		this.itemSlot = itemSlot;
		this.itemStack = itemStack == null ? null : itemStack.copy();
	}

	public void readPacketData(DataInput input) throws IOException
	{
		windowId = input.readByte();
		itemSlot = input.readShort();
		itemStack = readItemStack(input);
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeByte(windowId);
		output.writeShort(itemSlot);
		writeItemStack(itemStack, output);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleSetSlot(this);
	}

	public int getPacketSize()
	{
		return 8;
	}
}
