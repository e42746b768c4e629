package unnamed;

import java.util.concurrent.Callable;

final class BlockNameCallable implements Callable
{
    final int id;

    BlockNameCallable(int var1)
    {
        this.id = var1;
    }

    public String describe()
    {
        try
        {
            // Any Throwable, such as an id outside the array or a null entry, falls back to the
            // bare id.
            return String.format("ID #%d (%s // %s)", new Object[] {Integer.valueOf(this.id), TRP_585153456379495841435702765461.Field_65973696556462611525161494264[this.id].Func_71462643655358736755944796058(), TRP_585153456379495841435702765461.Field_65973696556462611525161494264[this.id].getClass().getCanonicalName()});
        }
        catch (Throwable var2)
        {
            return "ID #" + this.id;
        }
    }

    public Object call()
    {
        return this.describe();
    }
}
