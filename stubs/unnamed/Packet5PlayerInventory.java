package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet telling what an entity holds or wears in one slot. The stack
 * itself is not written here.
 */
public class Packet5PlayerInventory extends PacketType
{
	public int entityID;
	public int slot;
	public ItemStack itemSlot;

	public Packet5PlayerInventory()
	{
	}

	public Packet5PlayerInventory(int entityID, int slot, ItemStack itemSlot)
	{
		this.entityID = entityID;
		this.slot = slot;
		this.itemSlot = itemSlot == null ? null : itemSlot.copy();
	}

	public void readPacketData(DataInput input) throws IOException
	{
		entityID = input.readInt();
		slot = input.readShort();
		itemSlot = readItemStack(input);
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeInt(entityID);
		output.writeShort(slot);
		writeItemStack(itemSlot, output);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handlePlayerInventory(this);
	}

	public int getPacketSize()
	{
		return 8;
	}
}
