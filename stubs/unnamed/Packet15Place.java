package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet by which a player uses the block it points at (or the item it
 * holds): the block, the side, the stack held, and where on the side (in sixteenths).
 */
public class Packet15Place extends PacketType
{
	public int xPosition;
	public int yPosition;
	public int zPosition;
	public int direction;
	public ItemStack itemStack;
	public float xOffset;
	public float yOffset;
	public float zOffset;

	public Packet15Place()
	{
	}

	public Packet15Place(int x, int y, int z, int direction, ItemStack itemStack, float xOffset, float yOffset, float zOffset)
	{
		this.xPosition = x;
		this.yPosition = y;
		this.zPosition = z;
		this.direction = direction;
		this.itemStack = itemStack == null ? null : itemStack.copy();
		this.xOffset = xOffset;
		this.yOffset = yOffset;
		this.zOffset = zOffset;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		xPosition = input.readInt();
		yPosition = input.readUnsignedByte();
		zPosition = input.readInt();
		direction = input.readUnsignedByte();
		itemStack = readItemStack(input);
		xOffset = input.readUnsignedByte() / 16.0F;
		yOffset = input.readUnsignedByte() / 16.0F;
		zOffset = input.readUnsignedByte() / 16.0F;
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeInt(xPosition);
		output.write(yPosition);
		output.writeInt(zPosition);
		output.write(direction);
		writeItemStack(itemStack, output);
		output.write((int) (xOffset * 16.0F));
		output.write((int) (yOffset * 16.0F));
		output.write((int) (zOffset * 16.0F));
	}

	public void processPacket(NetHandler handler)
	{
		handler.handlePlace(this);
	}

	public int getPacketSize()
	{
		return 19;
	}
}
