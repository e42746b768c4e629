/*
 * Sends a named channel string with an optional byte payload, and hands the packet to the network
 * handler's custom-payload callback when it is processed. On the wire it is the string, then the
 * length as a signed short, then the raw bytes.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PayloadPacket extends PacketType {

    public String channel;
    public int length;
    public byte[] data;

    public PayloadPacket() {}

    public PayloadPacket(String s, byte[] abyte) {
        this.channel = s;
        this.data = abyte;
        // A null array leaves length at 0, so only the channel and a zero length are written.
        if (abyte != null) {
            this.length = abyte.length;
            // The cap matches the largest value the short length field can hold.
            if (this.length > 32767) {
                throw new IllegalArgumentException("Payload may not be larger than 32k");
            }
        }

    }

    @Override
    public void readPacketData(DataInput datainput) throws IOException {
        this.channel = readString(datainput, 20);
        this.length = datainput.readShort();
        // Bytes are read only when the length lies strictly between 0 and 32767. Otherwise data
        // keeps its previous value, which is null for a packet built with the empty constructor.
        if (this.length > 0 && this.length < 32767) {
            this.data = new byte[this.length];
            datainput.readFully(this.data);
        }

    }

    @Override
    public void writePacketData(DataOutput dataoutput) throws IOException {
        writeString(this.channel, dataoutput);
        dataoutput.writeShort((short) this.length);
        if (this.data != null) {
            dataoutput.write(this.data);
        }

    }

    @Override
    public void processPacket(NetHandler abstractpackethandler) {
        abstractpackethandler.handleCustomPayload(this);
    }

    @Override
    public int getPacketSize() {
        // The sum is 2 + two per channel character + 2 + payload bytes: channel "ab" with 5 bytes
        // gives 2 + 4 + 2 + 5 = 13.
        return 2 + this.channel.length() * 2 + 2 + this.length;
    }
}
