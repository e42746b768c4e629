package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * Stand-in for the engine's handler of a socket connection that has not joined yet: it answers a
 * server list ping with the server's message and player count, and joins a player who says its
 * name (Packet2ClientProtocol) to the game the tick after.
 */
public class NetLoginHandler extends NetHandler
{
	public final MinecraftServer server;
	public final TcpConnection connection;
	public boolean finishedProcessing;
	public String username;
	public int loginTimer;

	public NetLoginHandler(MinecraftServer server, Socket socket, String name) throws IOException
	{
		this.server = server;
		this.connection = new TcpConnection(server.getLogAgent(), socket, name, this);
	}

	public void tryLogin()
	{
		if (username != null)
		{
			initializePlayerConnection();
		}

		if (loginTimer++ == 600)
		{
			kickUser("Took too long to log in");
		}
		else
		{
			connection.processReadPackets();
		}
	}

	public void kickUser(String reason)
	{
		server.getLogAgent().logInfo("Disconnecting " + (username == null ? connection.getRemoteAddress() : username) + ": " + reason);
		connection.addToSendQueue(new Packet255KickDisconnect(reason));
		connection.setClosed();
		finishedProcessing = true;
	}

	public void handleClientProtocol(Packet2ClientProtocol packet)
	{
		username = packet.username;
	}

	public void initializePlayerConnection()
	{
		String refusal = server.getConfigurationManager().allowUserToConnect(connection.getRemoteAddress(), username);

		if (refusal != null)
		{
			kickUser(refusal);
		}
		else
		{
			server.getConfigurationManager().initializeConnectionToPlayer(connection, server.getConfigurationManager().createPlayerForUser(username));
			finishedProcessing = true;
		}
		username = null;
	}

	/** The answer: a marker, the protocol, the game's version, the message, the players and the most players, split by NULs. */
	public void handlePing(PacketType packet)
	{
		ServerConfigurationManager players = server.getConfigurationManager();
		String answer = "\u00a71\u0000" + PingPacket.PROTOCOL_VERSION + "\u0000" + server.getMinecraftVersion() + "\u0000" + server.getMOTD() + "\u0000" + players.playerEntityList.size() + "\u0000" + players.getMaxPlayers();
		connection.addToSendQueue(new Packet255KickDisconnect(answer));
		connection.setClosed();
		finishedProcessing = true;
	}

	public void handleKickDisconnect(Packet255KickDisconnect packet)
	{
		finishedProcessing = true;
		connection.networkShutdown("disconnect.quitting");
	}

	public void handleErrorMessage(String reason, Object[] reasonArgs)
	{
		server.getLogAgent().logInfo(connection.getRemoteAddress() + " lost connection");
		finishedProcessing = true;
	}

	public boolean isServerHandler()
	{
		return true;
	}
}
