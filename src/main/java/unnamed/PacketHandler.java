/*
 * Declares a handler that takes a packet as a plain Object.
 */
package unnamed;

public abstract class PacketHandler extends Handler
{
	abstract void handle(Object packet);
}
