package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Local replacement for the mod's IRC server, which can't be reached from here. It listens on
 * 127.0.0.1 and speaks the wire format of ConnectionThread: an int packet id, then the body.
 * From a client it reads 0 (keep-alive, no body), 2 (chat: sender and text, each writeUTF),
 * 3 (the client closes), 4 (account list request, no body) and 5 (a writeUTF string); any other
 * id ends that client's connection. Each chat line is sent on to every other connected client.
 * Every second each client gets a keep-alive (0), so its idle timeout does not run out.
 *
 * Start: java -cp target/classes unnamed.LocalIrcServer PORT
 */
public class LocalIrcServer {

	private final ServerSocket serverSocket;

	private final List<Session> sessions = new ArrayList<Session>();

	private volatile boolean running = true;

	public LocalIrcServer(int port) throws IOException {
		this.serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 1) {
			System.err.println("Usage: java -cp target/classes unnamed.LocalIrcServer PORT");
			System.exit(2);
		}

		LocalIrcServer server = new LocalIrcServer(Integer.parseInt(args[0]));
		server.start();
		System.out.println("IRC server listening on 127.0.0.1:" + server.getPort());
	}

	public int getPort() {
		return this.serverSocket.getLocalPort();
	}

	public int getClientCount() {
		synchronized (this.sessions) {
			return this.sessions.size();
		}
	}

	public void start() {
		Thread accept = new Thread("IRC server accept") {
			public void run() {
				acceptLoop();
			}
		};
		Thread keepAlive = new Thread("IRC server keep-alive") {
			public void run() {
				keepAliveLoop();
			}
		};
		keepAlive.setDaemon(true);
		accept.start();
		keepAlive.start();
	}

	/**
	 * Closes the listening socket and every client's socket, without a word to the clients.
	 */
	public void stop() {
		this.running = false;

		try {
			this.serverSocket.close();
		} catch (IOException ignored) {
		}

		for (Session session : snapshot()) {
			session.close();
		}
	}

	private void acceptLoop() {
		while (this.running) {
			try {
				Session session = new Session(this.serverSocket.accept());

				synchronized (this.sessions) {
					this.sessions.add(session);
				}

				session.start();
			} catch (IOException e) {
				// accept fails once stop has closed the socket
			}
		}
	}

	private void keepAliveLoop() {
		while (this.running) {
			for (Session session : snapshot()) {
				session.sendKeepAlive();
			}

			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private void relay(Session from, String sender, String text) {
		for (Session session : snapshot()) {
			if (session != from) {
				session.sendChat(sender, text);
			}
		}
	}

	private List<Session> snapshot() {
		synchronized (this.sessions) {
			return new ArrayList<Session>(this.sessions);
		}
	}

	private class Session extends Thread {

		private final Socket socket;

		private final DataInputStream in;

		private final DataOutputStream out;

		Session(Socket socket) throws IOException {
			super("IRC server client " + socket.getPort());
			this.socket = socket;
			this.in = new DataInputStream(socket.getInputStream());
			this.out = new DataOutputStream(socket.getOutputStream());
		}

		public void run() {
			try {
				while (true) {
					int id = this.in.readInt();

					if (id == 0 || id == 4) {
						continue;
					} else if (id == 2) {
						String sender = this.in.readUTF();
						String text = this.in.readUTF();
						relay(this, sender, text);
					} else if (id == 5) {
						this.in.readUTF();
					} else {
						// 3, or an id whose body length is unknown
						break;
					}
				}
			} catch (IOException e) {
				// the client went away
			}

			close();
		}

		synchronized void sendKeepAlive() {
			try {
				this.out.writeInt(0);
			} catch (IOException e) {
				close();
			}
		}

		synchronized void sendChat(String sender, String text) {
			try {
				this.out.writeInt(2);
				this.out.writeUTF(sender);
				this.out.writeUTF(text);
			} catch (IOException e) {
				close();
			}
		}

		void close() {
			synchronized (sessions) {
				sessions.remove(this);
			}

			try {
				this.socket.close();
			} catch (IOException ignored) {
			}
		}
	}
}
