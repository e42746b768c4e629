package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet by which a player picks one of the offers (0 to 2) of the
 * enchantment table whose window is open.
 */
public class Packet108EnchantItem extends PacketType
{
	public int windowId;
	public int enchantment;

	public Packet108EnchantItem()
	{
	}

	public Packet108EnchantItem(int windowId, int enchantment)
	{
		this.windowId = windowId;
		this.enchantment = enchantment;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		windowId = input.readByte();
		enchantment = input.readByte();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeByte(windowId);
		output.writeByte(enchantment);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleEnchantItem(this);
	}

	public int getPacketSize()
	{
		return 2;
	}
}
