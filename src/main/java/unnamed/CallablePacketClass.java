/*
 * When called, returns the canonical class name of the packet it was built with; the
 * NetServerHandler is stored next to it but nothing shown here reads it.
 */
package unnamed;

import java.util.concurrent.Callable;

class CallablePacketClass implements Callable
{
    final PacketType target;
    final NetServerHandler holder;

    CallablePacketClass(final NetServerHandler holder, final PacketType target)
    {
        this.holder = holder;
        this.target = target;
    }

    public String getName()
    {
        // The canonical name can be null for anonymous or local target classes.
        return this.target.getClass().getCanonicalName();
    }

    @Override
    public Object call()
    {
        return getName();
    }
}
