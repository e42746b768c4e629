package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that tells the player's abilities (flying, creative...). There is no network game here: it only keeps what it was made with, and nothing is sent.
 */
public class Packet202PlayerAbilities extends PacketType
{
	public PlayerCapabilities capabilities;
	public Packet202PlayerAbilities(PlayerCapabilities capabilities)
	{
		this.capabilities = capabilities;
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
