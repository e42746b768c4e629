/*
 * Server-list ping packet. Reading tolerates truncated input: a short read keeps the last protocol
 * byte read, or falls back to protocol 0 with an empty host. Writing emits a fixed marker byte,
 * the client version and the "MC|PingHost" channel name, then a length-prefixed payload of
 * protocol, host and port.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PingPacket
    extends PacketType {

    public PingPacket() {
    }

    public PingPacket(int protocol, String host, int port) {
        this.protocol = protocol;
        this.host = host;
        this.port = port;
    }

    public void readPacketData(DataInput in)
        throws IOException {
        try {
            // If even this first byte fails, protocol becomes 0, which isProtocolZero reports.
            protocol = in.readByte();
            try {
                in.readByte();
                readString(in, 255);
                in.readShort();
                // The second protocol byte, from the payload, replaces the first; host and port
                // are read only for values of 73 and up.
                protocol = in.readByte();
                if (protocol >= 73) {
                    host = readString(in, 255);
                    port = in.readInt();
                }
            } catch (Throwable _ex) {
                // Here protocol keeps whichever byte was last read successfully.
                host = "";
            }
        } catch (Throwable _ex) {
            protocol = 0;
            host = "";
        }
    }

    public void writePacketData(DataOutput out)
        throws IOException {
        out.writeByte(1);
        out.writeByte(PROTOCOL_VERSION);
        PacketType.writeString("MC|PingHost", out);
        // payload length: protocol byte, host string and port
        out.writeShort(7 + 2 * host.length());
        out.writeByte(protocol);
        PacketType.writeString(host, out);
        out.writeInt(port);
    }

    public void processPacket(NetHandler h) {
        h.handlePing(this);
    }

    public int getPacketSize() {
        return 7 + host.length() * 2;
    }

    public boolean isProtocolZero() {
        return protocol == 0;
    }

    public static final int PROTOCOL_VERSION = (new VersionInfo()).getVersion();
    public int protocol;
    public String host;
    public int port;

}
