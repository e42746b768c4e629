package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's first packet of a client joining a server over a socket: its
 * protocol version, the player's name and the address it connected to.
 */
public class Packet2ClientProtocol extends PacketType
{
	public int protocolVersion;
	public String username;
	public String serverHost;
	public int serverPort;

	public Packet2ClientProtocol()
	{
	}

	public Packet2ClientProtocol(int protocolVersion, String username, String serverHost, int serverPort)
	{
		this.protocolVersion = protocolVersion;
		this.username = username;
		this.serverHost = serverHost;
		this.serverPort = serverPort;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		protocolVersion = input.readByte();
		username = readString(input, 16);
		serverHost = readString(input, 255);
		serverPort = input.readInt();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeByte(protocolVersion);
		writeString(username, output);
		writeString(serverHost, output);
		output.writeInt(serverPort);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleClientProtocol(this);
	}

	public int getPacketSize()
	{
		return 3 + 2 * username.length() + 4 + 2 * serverHost.length();
	}
}
