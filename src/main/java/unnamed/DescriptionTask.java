package unnamed;

import java.util.concurrent.Callable;

/**
 * Describes the owner when called and recomputes the string on every call.
 */
class DescriptionTask implements Callable
{
    final TRP_6546065744757707055447265664460 owner;

    DescriptionTask(TRP_6546065744757707055447265664460 owner)
    {
        this.owner = owner;
    }

    public String describe()
    {
        // toString is called on the result, so a null result throws NullPointerException.
        return TRP_6546065744757707055447265664460.Func_562566637465767449735345596169(this.owner).Func_73477472529716952727654566592().toString();
    }

    @Override
    public Object call()
    {
        return this.describe();
    }
}
