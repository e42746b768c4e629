package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that ends a connection with a reason; a server also answers
 * a server list ping with it, the reason then holding the server's message and player count.
 */
public class Packet255KickDisconnect extends PacketType
{
	public String reason;

	public Packet255KickDisconnect()
	{
	}

	public Packet255KickDisconnect(String reason)
	{
		this.reason = reason;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		reason = readString(input, 256);
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		writeString(reason, output);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleKickDisconnect(this);
	}

	public int getPacketSize()
	{
		return 2 + 2 * reason.length();
	}
}
