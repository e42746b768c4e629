/*
 * Builds a text label for a block id and returns it from call(), so describe's result can be
 * handed out as a Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

final class BlockNameCallable implements Callable
{
    final int id;

    BlockNameCallable(int blockId)
    {
        this.id = blockId;
    }

    public String describe()
    {
        try
        {
            return String.format("ID #%d (%s // %s)", new Object[] {Integer.valueOf(this.id), Block.blocksList[this.id].getName(), Block.blocksList[this.id].getClass().getCanonicalName()});
        }
        catch (Throwable error)
        {
            // Any Throwable, such as a null or out-of-range blocksList entry, leaves only the
            // number, e.g. "ID #5".
            return "ID #" + this.id;
        }
    }

    public Object call()
    {
        return this.describe();
    }
}
