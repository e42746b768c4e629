package unnamed;

/**
 * Null handling and missing-value behaviour are left to each implementation.
 */
public interface TRP_659856468596766546504856865
{
    public Object Func_42487255645744396250560786641(Object obj);

    public void Func_6337677146415015750714296245(Object obj, Object obj1);
}
