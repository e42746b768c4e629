package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet by which a player in creative mode sets one slot of his own
 * inventory window (what he takes from the creative menu), so that the server holds it too.
 */
public class Packet107CreativeSetSlot extends PacketType
{
	public int slot;
	public ItemStack itemStack;

	public Packet107CreativeSetSlot()
	{
	}

	public Packet107CreativeSetSlot(int slot, ItemStack itemStack)
	{
		this.slot = slot;
		this.itemStack = itemStack == null ? null : itemStack.copy();
	}

	public void readPacketData(DataInput input) throws IOException
	{
		slot = input.readShort();
		itemStack = readItemStack(input);
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeShort(slot);
		writeItemStack(itemStack, output);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleCreativeSetSlot(this);
	}

	public int getPacketSize()
	{
		return 8;
	}
}
