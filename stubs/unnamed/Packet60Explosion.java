package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's packet of an explosion near a player: its place and size, the blocks
 * it breaks (each as a step from the place) and the push the player gets.
 */
public class Packet60Explosion extends PacketType
{
	public double explosionX;
	public double explosionY;
	public double explosionZ;
	public float explosionSize;
	public List chunkPositionRecords = new ArrayList();
	public float playerVelocityX;
	public float playerVelocityY;
	public float playerVelocityZ;

	public Packet60Explosion()
	{
	}

	public Packet60Explosion(double x, double y, double z, float size, List blocks, Vec3Type push)
	{
		this.explosionX = x;
		this.explosionY = y;
		this.explosionZ = z;
		this.explosionSize = size;
		this.chunkPositionRecords = new ArrayList(blocks);

		if (push != null)
		{
			playerVelocityX = (float) push.xCoord;
			playerVelocityY = (float) push.yCoord;
			playerVelocityZ = (float) push.zCoord;
		}
	}

	public void readPacketData(DataInput input) throws IOException
	{
		explosionX = input.readDouble();
		explosionY = input.readDouble();
		explosionZ = input.readDouble();
		explosionSize = input.readFloat();
		int x = (int) explosionX, y = (int) explosionY, z = (int) explosionZ;

		for (int i = input.readInt(); i > 0; --i)
		{
			chunkPositionRecords.add(new ChunkPosition(input.readByte() + x, input.readByte() + y, input.readByte() + z));
		}
		playerVelocityX = input.readFloat();
		playerVelocityY = input.readFloat();
		playerVelocityZ = input.readFloat();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeDouble(explosionX);
		output.writeDouble(explosionY);
		output.writeDouble(explosionZ);
		output.writeFloat(explosionSize);
		output.writeInt(chunkPositionRecords.size());
		int x = (int) explosionX, y = (int) explosionY, z = (int) explosionZ;

		for (Object each : chunkPositionRecords)
		{
			ChunkPosition position = (ChunkPosition) each;
			output.writeByte(position.x - x);
			output.writeByte(position.y - y);
			output.writeByte(position.z - z);
		}
		output.writeFloat(playerVelocityX);
		output.writeFloat(playerVelocityY);
		output.writeFloat(playerVelocityZ);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleExplosion(this);
	}

	public int getPacketSize()
	{
		return 44 + chunkPositionRecords.size() * 3;
	}
}
