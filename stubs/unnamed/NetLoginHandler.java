package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * Stand-in for the engine's handler of a socket connection that has not joined yet: it answers a
 * server list ping with the server's message and player count, and joins a player who says its
 * name (Packet2ClientProtocol) to the game the tick after. Where the server asks for sign-in (it
 * has a key pair), the key exchange comes first: the server sends its public key and a token; the
 * player's side signs in for the server's id with the sign-in stand-in and sends the shared key
 * and the token back, encrypted; the server checks the token and the sign-in, answers, and from
 * then on both ways are enciphered.
 */
public class NetLoginHandler extends NetHandler
{
	public final MinecraftServer server;
	public final TcpConnection connection;
	public boolean finishedProcessing;
	public String username;
	/** Set once the player may join: it said its name, and signed in where that is asked. */
	public boolean loginReady;
	public int loginTimer;
	public String serverId;
	public byte[] verifyToken;

	public NetLoginHandler(MinecraftServer server, Socket socket, String name) throws IOException
	{
		this.server = server;
		this.connection = new TcpConnection(server.getLogAgent(), socket, name, this, server.getKeyPair() == null ? null : server.getKeyPair().getPrivate());
	}

	public void tryLogin()
	{
		if (loginReady)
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

		if (server.getKeyPair() == null)
		{
			loginReady = true;
		}
		else
		{
			serverId = Long.toString(new java.util.Random().nextLong(), 16);
			verifyToken = new byte[4];
			new java.util.Random().nextBytes(verifyToken);
			connection.addToSendQueue(new Packet253ServerAuthData(serverId, server.getKeyPair().getPublic(), verifyToken));
		}
	}

	/** The shared key came (the connection deciphers from here on): the token and sign-in are checked. */
	public void handleEncryptionResponse(PacketType packet)
	{
		if (!java.util.Arrays.equals(verifyToken, ((EncryptionResponsePacket) packet).getVerifyToken(server.getKeyPair().getPrivate())))
		{
			kickUser("Invalid client reply");
		}
		else if (!signIn("hasJoined", "user=" + encode(username) + "&serverId=" + serverId))
		{
			kickUser("Failed to verify username!");
		}
		else
		{
			connection.addToSendQueue(new EncryptionResponsePacket());
			loginReady = true;
		}
	}

	public static String encode(String value)
	{
		try
		{
			return java.net.URLEncoder.encode(value, "UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Posts the form to the sign-in stand-in's page of that name (beside unnamed.loginUrl); whether
	 * it agreed.
	 */
	public static boolean signIn(String page, String form)
	{
		try
		{
			java.net.HttpURLConnection request = (java.net.HttpURLConnection) new java.net.URL(new java.net.URL(System.getProperty("unnamed.loginUrl", "http://login.example/login")), page).openConnection();
			request.setRequestMethod("POST");
			request.setDoOutput(true);
			request.getOutputStream().write(form.getBytes("UTF-8"));
			request.getOutputStream().close();
			return request.getResponseCode() == 200;
		}
		catch (IOException e)
		{
			return false;
		}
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
		loginReady = false;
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
