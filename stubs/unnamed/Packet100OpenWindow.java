package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that opens a window (a chest, furnace, trade screen...) on the player's side. Only the data its handler reads is written.
 */
public class Packet100OpenWindow extends PacketType
{
	public int windowId;
	public int inventoryType;
	public String windowTitle;
	public int slotsCount;
	public boolean useProvidedWindowTitle;
	public int entityId;
	public Packet100OpenWindow()
	{
	}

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
		windowId = input.readByte();
		inventoryType = input.readByte();
		windowTitle = readString(input, 32);
		slotsCount = input.readByte();
		useProvidedWindowTitle = input.readBoolean();
		// The entity id is read and written for every window type in this stub; the engine's
		// packet carries it only for the horse window.
		entityId = input.readInt();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeByte(windowId);
		output.writeByte(inventoryType);
		writeString(windowTitle, output);
		output.writeByte(slotsCount);
		output.writeBoolean(useProvidedWindowTitle);
		output.writeInt(entityId);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleOpenWindow(this);
	}

	public int getPacketSize()
	{
		return 10 + 2 * windowTitle.length();
	}
}
