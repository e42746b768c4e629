package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet by which a player digs a block: the kind (0: the block is
 * first hit, 1: let go, 2: broken; 3 and 4: the held stack or one of it is dropped), the block
 * and the side it is hit on.
 */
public class Packet14BlockDig extends PacketType
{
	public int status;
	public int xPosition;
	public int yPosition;
	public int zPosition;
	public int face;

	public Packet14BlockDig()
	{
	}

	public Packet14BlockDig(int status, int x, int y, int z, int face)
	{
		this.status = status;
		this.xPosition = x;
		this.yPosition = y;
		this.zPosition = z;
		this.face = face;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		status = input.readUnsignedByte();
		xPosition = input.readInt();
		yPosition = input.readUnsignedByte();
		zPosition = input.readInt();
		face = input.readUnsignedByte();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.write(status);
		output.writeInt(xPosition);
		output.write(yPosition);
		output.writeInt(zPosition);
		output.write(face);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleBlockDig(this);
	}

	public int getPacketSize()
	{
		return 11;
	}
}
