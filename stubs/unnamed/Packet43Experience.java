package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that sets the player's experience bar, level and total.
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
		experience = input.readFloat();
		experienceLevel = input.readShort();
		experienceTotal = input.readShort();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeFloat(experience);
		output.writeShort(experienceLevel);
		output.writeShort(experienceTotal);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleExperience(this);
	}

	public int getPacketSize()
	{
		return 8;
	}
}
