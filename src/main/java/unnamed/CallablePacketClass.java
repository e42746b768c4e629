package unnamed;

import java.util.concurrent.Callable;

class CallablePacketClass implements Callable
{
    final Target target;
    final Holder holder;

    CallablePacketClass(final Holder holder, final Target target)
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
