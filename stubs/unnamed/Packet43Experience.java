package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that sets the player's experience bar, level and total. Only the data its handler reads is written.
 */
public class Packet43Experience extends PacketType
{
	public float experience;
	public int experienceLevel;
	public int experienceTotal;
	public Packet43Experience()
	{
	}

	public Packet43Experience(float experience, int experienceLevel, int experienceTotal)
	{
		this.experience = experience;
		this.experienceLevel = experienceLevel;
		this.experienceTotal = experienceTotal;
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
