package unnamed;

/**
 * Stand-in for the engine's map keyed by int, whose entries are HashEntry: here a plain map from
 * the key to its value.
 */
public class IntHashMap
{
	public static int getHash(int key)
	{
		return key;
	}

	private final java.util.HashMap entries = new java.util.HashMap();

	/** The value kept under the key, or null. */
	public Object lookup(int key)
	{
		return entries.get(Integer.valueOf(key));
	}

	public void addKey(int key, Object value)
	{
		entries.put(Integer.valueOf(key), value);
	}

	public void clearMap()
	{
		entries.clear();
	}
}
