package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's tab-completion request: the chat text before the cursor.
 */
public class Packet203AutoComplete extends PacketType
{
	public String text;

	public Packet203AutoComplete()
	{
	}

	public Packet203AutoComplete(String text)
	{
		this.text = text;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		text = input.readUTF();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeUTF(text);
	}

	public void processPacket(NetHandler handler)
	{
	}

	public int getPacketSize()
	{
		return 2 + text.length() * 2;
	}
}
