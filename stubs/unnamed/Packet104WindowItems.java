package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
/**
 * Stand-in for the engine's packet that sets every slot of a window. There is no network game here: it only keeps what it was made with, and nothing is sent.
 */
public class Packet104WindowItems extends PacketType
{
	public int windowId;
	public List itemStacks;
	public Packet104WindowItems(int windowId, List itemStacks)
	{
		this.windowId = windowId;
		this.itemStacks = new ArrayList(itemStacks);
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
