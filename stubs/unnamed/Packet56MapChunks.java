package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's packet that carries loaded chunks to a player: here each chunk goes
 * as a whole chunk packet (Packet51MapChunk), and the player's side takes them one by one.
 */
public class Packet56MapChunks extends PacketType
{
	public List chunks = new ArrayList();

	public Packet56MapChunks()
	{
		isChunkDataPacket = true;
	}

	public Packet56MapChunks(List chunks)
	{
		this();

		synchronized (Packet51MapChunk.class)
		{
			for (Object chunk : chunks)
			{
				this.chunks.add(new Packet51MapChunk((Chunk) chunk, true, 65535));
			}
		}
	}

	public void readPacketData(DataInput input) throws IOException
	{
		for (int i = input.readShort(); i > 0; --i)
		{
			Packet51MapChunk chunk = new Packet51MapChunk();
			chunk.readPacketData(input);
			chunks.add(chunk);
		}
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		// Each chunk goes as its own whole chunk packet; the engine's packet sends all chunks as
		// one compressed block, then each chunk's coordinates.
		output.writeShort(chunks.size());

		for (Object chunk : chunks)
		{
			((Packet51MapChunk) chunk).writePacketData(output);
		}
	}

	public void processPacket(NetHandler handler)
	{
		for (Object chunk : chunks)
		{
			((Packet51MapChunk) chunk).processPacket(handler);
		}
	}

	public int getPacketSize()
	{
		int size = 2;

		for (Object chunk : chunks)
		{
			size += ((Packet51MapChunk) chunk).getPacketSize();
		}
		return size;
	}
}
