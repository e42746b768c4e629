/*
 * Serializes a slot update: window id, slot, index, damage and count are written in fixed order
 * and widths, followed by the item stack, and readPacketData must read them back in the same
 * order.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class SetSlotPacket extends PacketType {

	public int windowId;
	
	public int slot;
	
	public int index;
	
	public short damage;
	
	public ItemStack item;
	
	public int count;
	
	public SetSlotPacket() {
	}

	public SetSlotPacket(int windowId, int slot, int index, int count, ItemStack item, short damage) {
		this.windowId = windowId;
		this.slot = slot;
		this.index = index;
		// Stores item.copy() rather than the caller's stack; null stays null.
		this.item = (item != null) ? item.copy() : null;
		this.damage = damage;
		this.count = count;
	}

	@Override
	public void processPacket(NetHandler visitor) {
		visitor.visitSetSlotPacket(this);
	}

	@Override
	public void readPacketData(DataInput input) throws IOException {
		// Byte fields come back sign-extended, so windowId, index and count round-trip only for
		// values from -128 to 127.
		windowId = input.readByte();
		slot = input.readShort();
		index = input.readByte();
		damage = input.readShort();
		count = input.readByte();
		item = readItemStack(input);
	}

	@Override
	public void writePacketData(DataOutput output) throws IOException {
		output.writeByte(windowId);
		output.writeShort(slot);
		output.writeByte(index);
		output.writeShort(damage);
		output.writeByte(count);	
		writeItemStack(item, output);
	}

	@Override
	public int getPacketSize() {
		return 1 + 2 + 1 + 2 + 1 + 4;
	}
	
}
