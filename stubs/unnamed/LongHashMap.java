package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the engine's hash map keyed by a long.
 */
public class LongHashMap
{
	private final Map<Long, Object> map = new HashMap<Long, Object>();

	public Object get(long key)
	{
		return map.get(key);
	}

	public void put(long key, Object value)
	{
		map.put(key, value);
	}

	public boolean containsKey(long key)
	{
		return map.containsKey(key);
	}

	public Object remove(long key)
	{
		return map.remove(key);
	}

	public int getNumHashElements()
	{
		return map.size();
	}
}
