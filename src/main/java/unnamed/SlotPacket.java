package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Packet carrying a name, slot, a 3-bit level with an enabled flag, a count and a visible flag.
 * Read and write must keep the same field order.
 */
public class SlotPacket extends TRP_644415147417976497725968706542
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

	public void Func_7556606269416387055536654953(DataInput instream) throws IOException
	{
		name = Func_796524855494842673527752664562(instream, 7);
		// readByte is signed, so a slot written as 200 reads back as -56. The same applies to
		// count.
		slot = instream.readByte();
		// Low three bits hold level (0-7) and bit 3 holds enabled. For example, 13 gives level 5
		// with enabled true.
		int flags = instream.readByte();
		level = flags & 7;
		enabled = (flags & 8) == 8;
		count = instream.readByte();
		visible = instream.readBoolean();
	}

	public void Func_45685677864787864727150486869(DataOutput output) throws IOException
	{
		Func_67560642412707468565750425145(name, output);
		output.writeByte(slot);
		// Level is not masked here, so it is expected to stay in 0-7.
		output.writeByte(level | (enabled ? 1 : 0) << 3);
		output.writeByte(count);
		output.writeBoolean(visible);
	}

	public void Func_6063774872567964624767414267665(TRP_435779368446714877444874661 nh)
	{
		nh.Func_726577765460425371462686149443(this);
	}

	public int Func_696517949545841676815366516658()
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

	public boolean Func_7560465471790857413645055751()
	{
		return true;
	}

	public boolean Func_595650464144795942554543555607(TRP_644415147417976497725968706542 packet)
	{
		return true;
	}
}
