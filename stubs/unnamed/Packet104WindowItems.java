package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
/**
 * Stand-in for the engine's packet that sets every slot of a window. Only the data its handler reads is written.
 */
public class Packet104WindowItems extends PacketType
{
	public int windowId;
	public List itemStacks;
	public Packet104WindowItems()
	{
	}

	public Packet104WindowItems(int windowId, List itemStacks)
	{
		this.windowId = windowId;
		// Only the list is copied here and its stacks are shared; the engine's packet keeps a copy
		// of each stack.
		this.itemStacks = new ArrayList(itemStacks);
	}

	public void readPacketData(DataInput input) throws IOException
	{
		windowId = input.readByte();
		itemStacks = new ArrayList();

		for (int i = input.readShort(); i > 0; --i)
		{
			itemStacks.add(readItemStack(input));
		}
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeByte(windowId);
		output.writeShort(itemStacks.size());

		for (Object stack : itemStacks)
		{
			writeItemStack((ItemStack) stack, output);
		}
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleWindowItems(this);
	}

	public int getPacketSize()
	{
		return 3 + itemStacks.size() * 5;
	}
}
