package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
/**
 * Stand-in for the engine's packet that carries loaded chunks to a player. There is no network game here: it only keeps what it was made with, and nothing is sent.
 */
public class Packet56MapChunks extends PacketType
{
	public List chunks;
	public Packet56MapChunks(List chunks)
	{
		this.chunks = new ArrayList(chunks);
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
