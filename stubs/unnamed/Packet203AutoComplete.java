package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's tab-completion packet: to the server the chat text before the cursor,
 * back to the player the completions, each ended by a nul character.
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
		// This stub uses modified UTF-8; the engine's packet writes a char count and then UTF-16
		// chars.
		text = input.readUTF();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeUTF(text);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleAutoComplete(this);
	}

	public int getPacketSize()
	{
		return 2 + text.length() * 2;
	}
}
