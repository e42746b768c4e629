package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that adds to one of the player's statistics.
 */
public class Packet200Statistic extends PacketType
{
	public int statisticId;
	public int amount;
	public Packet200Statistic()
	{
	}

	public Packet200Statistic(int statisticId, int amount)
	{
		this.statisticId = statisticId;
		this.amount = amount;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		statisticId = input.readInt();
		amount = input.readInt();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeInt(statisticId);
		output.writeInt(amount);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleStatistic(this);
	}

	public int getPacketSize()
	{
		return 8;
	}
}
