/*
 * Carries a name plus slot, level, enabled flag, count and visibility, and hands itself to
 * NetHandler.handleClientInfo when processed. Level and enabled share one byte on the wire.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class SlotPacket extends PacketType
{
	public String name;
	public int slot;
	public int level;
	public boolean enabled;
	public int count;
	public boolean visible;

	public SlotPacket() {}

	public SlotPacket(String name, int slot, int level, boolean enabled, int count, boolean visible)
	{
		this.name = name;
		this.slot = slot;
		this.level = level;
		this.enabled = enabled;
		this.count = count;
		this.visible = visible;
	}

	public void readPacketData(DataInput instream) throws IOException
	{
		name = readString(instream, 7);
		// readByte is signed, so slot and count read back in the range -128 to 127.
		slot = instream.readByte();
		int flags = instream.readByte();
		// Low three bits hold level and bit 3 holds enabled. For example, byte 13 gives level 5
		// with enabled true.
		level = flags & 7;
		enabled = (flags & 8) == 8;
		count = instream.readByte();
		visible = instream.readBoolean();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		writeString(name, output);
		output.writeByte(slot);
		// level must stay within 0 to 7, or its higher bits overlap the enabled bit.
		output.writeByte(level | (enabled ? 1 : 0) << 3);
		output.writeByte(count);
		output.writeBoolean(visible);
	}

	public void processPacket(NetHandler nh)
	{
		nh.handleClientInfo(this);
	}

	public int getPacketSize()
	{
		return 7;
	}

	public String getName()
	{
		return name;
	}

	public int getSlot()
	{
		return slot;
	}

	public int getLevel()
	{
		return level;
	}

	public boolean isEnabled()
	{
		return enabled;
	}
	
	public int getCount()
	{
		return count;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public boolean isRealPacket()
	{
		return true;
	}

	public boolean containsSameEntityIDAs(PacketType packet)
	{
		return true;
	}
}
