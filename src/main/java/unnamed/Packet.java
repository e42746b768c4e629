/*
 * Contract for outgoing packets: each one writes its payload into a PacketBuffer and reports a
 * numeric id.
 */
package unnamed;

import java.io.IOException;

public interface Packet {

    public abstract void write(PacketBuffer buffer) throws IOException;

    public abstract int getId();
}
