/*
 * A DataOutputStream over the given stream that adds no behavior of its own.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * The stream a Packet writes its data into.
 */
public class PacketBuffer extends DataOutputStream {

	public PacketBuffer(OutputStream out) {
		super(out);
	}
}
