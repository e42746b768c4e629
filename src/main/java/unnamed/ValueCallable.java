/*
 * Defers describing the held owner until called, returning the Owner.describe text as the result.
 */
package unnamed;

import java.util.concurrent.Callable;

class ValueCallable implements Callable
{
    final Owner owner;

    ValueCallable(Owner owner)
    {
        this.owner = owner;
    }

    public String getValue()
    {
        return Owner.describe(this.owner);
    }

    public Object call()
    {
        return this.getValue();
    }
}
