/*
 * A thread per socket that polls for int packet IDs, decodes each into a NetPacket and passes it
 * to onPacketReceived. In the same loop it writes packets queued by other threads through
 * queuePacket, which shares the pendingPackets lock with the flush step. onClose receives 2 when
 * the socket closes, 1 on any exception, and 0 and then 1 on idle timeout.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.LinkedList;

public abstract class ConnectionThread extends Thread {

	public Socket socket;

	public DataOutputStream output;

	public DataInputStream input;

	public int idleTicks;

	public LinkedList pendingPackets = new LinkedList();

	public String username;

	public boolean active;

	public ConnectionThread(Socket socket) throws IOException {
		this.socket = socket;
		this.output = new DataOutputStream(socket.getOutputStream());
		this.input = new DataInputStream(socket.getInputStream());
	}

	public void run() {
		try {
			while (this.socket.isConnected() && !this.socket.isClosed()) {
				if (this.input.available() != 0) {
					// An ID of 0 has no payload but still resets the idle counter.
					int id = this.input.readInt();

					if (id != 0) {
						NetPacket packet = NetPacket.getPacketById(id);

						if (packet == null) {
							throw new IOException("Packet ID " + id + " not found!");
						}

						packet.read(this, this.input);
						this.onPacketReceived(id, packet);
					}

					this.idleTicks = 0;
				}

				if (!this.socket.isConnected() || this.socket.isClosed()) {
					break;
				}

				// Idle timeout
				if (this.idleTicks++ > 5000) {
					this.onClose(0);
					throw new IOException();
				}

				// Flush pending packets
				synchronized (this.pendingPackets) {
					for (int i = 0; i != this.pendingPackets.size(); i++) {
						((NetPacket)this.pendingPackets.get(i)).write(this, this.output);
					}

					this.pendingPackets.clear();
				}
				this.onTick();
				Thread.sleep(2L);
			}

			this.onClose(2);
		} catch (Exception ex) {
			this.onClose(1);
			this.interrupt();
			try {
				this.socket.close();
			} catch (Exception ignored) {
			}
		}
	}

	public void queuePacket(NetPacket packet) {
		synchronized (this.pendingPackets) {
			this.pendingPackets.addLast(packet);
		}
	}

	public abstract void onTick();
	public abstract void onClose(int reason);
	public abstract void onPacketReceived(int id, NetPacket packet);
}
