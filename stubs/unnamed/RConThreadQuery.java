package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the dedicated server's query listener (UDP): a datagram starts with 0xFE 0xFD, its
 * kind and a session of four bytes. A handshake (kind 9) gets a challenge, kept per sender as a
 * PendingRequest for thirty seconds; a status request (kind 0) that gives the challenge back gets
 * the server's message, game type, world, player count, most players, port and address.
 */
public class RConThreadQuery extends Thread
{
	public final DedicatedServer server;
	public final DatagramSocket socket;
	public final Map<SocketAddress, PendingRequest> pendingRequests = new HashMap<SocketAddress, PendingRequest>();

	public RConThreadQuery(DedicatedServer server, InetAddress address, int port) throws IOException
	{
		super("Query Listener");
		this.server = server;
		this.socket = new DatagramSocket(new InetSocketAddress(address, port));
		setDaemon(true);
	}

	public int getPort()
	{
		return socket.getLocalPort();
	}

	public void stopListening()
	{
		socket.close();
	}

	public void run()
	{
		server.getLogAgent().logInfo("Query running on " + socket.getLocalAddress().getHostAddress() + ":" + getPort());
		byte[] buffer = new byte[1460];

		while (!socket.isClosed())
		{
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length);

			try
			{
				socket.receive(packet);
				parseIncomingPacket(packet);
			}
			catch (IOException e)
			{
			}
		}
	}

	public void parseIncomingPacket(DatagramPacket packet) throws IOException
	{
		byte[] data = packet.getData();

		if (packet.getLength() < 7 || data[0] != (byte) 0xFE || data[1] != (byte) 0xFD)
		{
			return;
		}
		long now = System.currentTimeMillis();

		for (SocketAddress sender : pendingRequests.keySet().toArray(new SocketAddress[0]))
		{
			if (pendingRequests.get(sender).isOlderThan(now - 30000L).booleanValue())
			{
				pendingRequests.remove(sender);
			}
		}

		if (data[2] == 9)
		{
			PendingRequest request = new PendingRequest(this, packet);
			pendingRequests.put(packet.getSocketAddress(), request);
			send(request.getPayload(), packet);
		}
		else if (data[2] == 0 && packet.getLength() >= 11)
		{
			PendingRequest request = pendingRequests.get(packet.getSocketAddress());
			int token = (data[7] & 255) << 24 | (data[8] & 255) << 16 | (data[9] & 255) << 8 | data[10] & 255;

			if (request != null && request.getToken() == token)
			{
				ByteArrayOutputStream answer = new ByteArrayOutputStream();
				answer.write(0);
				answer.write(request.getHeader());
				int port = server.listenThread.getPort();
				String[] values = {server.getMOTD(), "SMP", server.worldServers[0].getWorldInfo().getWorldName(), String.valueOf(server.getConfigurationManager().playerEntityList.size()), String.valueOf(server.getConfigurationManager().getMaxPlayers())};

				for (String value : values)
				{
					answer.write(value.getBytes(StandardCharsets.UTF_8));
					answer.write(0);
				}
				answer.write(port & 255);
				answer.write(port >> 8 & 255);
				answer.write(socket.getLocalAddress().getHostAddress().getBytes(StandardCharsets.UTF_8));
				answer.write(0);
				send(answer.toByteArray(), packet);
			}
		}
	}

	public void send(byte[] data, DatagramPacket to) throws IOException
	{
		socket.send(new DatagramPacket(data, data.length, to.getSocketAddress()));
	}
}
