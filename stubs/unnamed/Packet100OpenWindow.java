package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that opens a window (a chest, furnace, trade screen...) on the player's side. There is no network game here: it only keeps what it was made with, and nothing is sent.
 */
public class Packet100OpenWindow extends PacketType
{
	public int windowId;
	public int inventoryType;
	public String windowTitle;
	public int slotsCount;
	public boolean useProvidedWindowTitle;
	public int entityId;
	public Packet100OpenWindow(int windowId, int inventoryType, String windowTitle, int slotsCount, boolean useProvidedWindowTitle)
	{
		this(windowId, inventoryType, windowTitle, slotsCount, useProvidedWindowTitle, 0);
	}

	/**
	 * entityId names the horse whose inventory is shown.
	 */
	public Packet100OpenWindow(int windowId, int inventoryType, String windowTitle, int slotsCount, boolean useProvidedWindowTitle, int entityId)
	{
		this.windowId = windowId;
		this.inventoryType = inventoryType;
		this.windowTitle = windowTitle;
		this.slotsCount = slotsCount;
		this.useProvidedWindowTitle = useProvidedWindowTitle;
		this.entityId = entityId;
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
