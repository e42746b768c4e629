package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet telling the player's side the world's clock: its total ticks
 * and its time of day.
 */
public class Packet4UpdateTime extends PacketType
{
	public long worldAge;
	public long time;

	public Packet4UpdateTime()
	{
	}

	public Packet4UpdateTime(long worldAge, long time)
	{
		this.worldAge = worldAge;
		// The time goes as given; the engine negates it while daylight cycling is off.
		this.time = time;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		worldAge = input.readLong();
		time = input.readLong();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeLong(worldAge);
		output.writeLong(time);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleUpdateTime(this);
	}

	public int getPacketSize()
	{
		return 16;
	}
}
