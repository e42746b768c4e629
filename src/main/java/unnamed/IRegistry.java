/*
 * Map-like contract: put pairs two objects, and getObject looks one up by an object.
 */
package unnamed;

/**
 * Null handling and missing-value behaviour are left to each implementation.
 */
public interface IRegistry
{
    public Object getObject(Object obj);

    public void put(Object obj, Object obj1);
}
