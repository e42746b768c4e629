package unnamed;

/**
 * Stand-in for the engine's map keyed by int: a table of chains of HashEntry, doubled when it
 * holds more entries than three quarters of its slots.
 */
public class IntHashMap
{
	public static int getHash(int key)
	{
		// The key is its own hash in this stub, unlike the engine's, which mixes high bits into
		// low ones first. With 16 slots, keys 16 and 32 both land in slot 0.
		return key;
	}

	private HashEntry[] slots = new HashEntry[16];
	private int count;

	/** The value kept under the key, or null. */
	public Object lookup(int key)
	{
		for (HashEntry entry = slots[getHash(key) & slots.length - 1]; entry != null; entry = entry.next)
		{
			if (entry.key == key)
			{
				return entry.value;
			}
		}
		return null;
	}

	/** Keeps the value under the key, in place of any value kept there before. */
	public void addKey(int key, Object value)
	{
		int hash = getHash(key);
		for (HashEntry entry = slots[hash & slots.length - 1]; entry != null; entry = entry.next)
		{
			if (entry.key == key)
			{
				entry.value = value;
				return;
			}
		}
		slots[hash & slots.length - 1] = new HashEntry(hash, key, value, slots[hash & slots.length - 1]);
		if (++count > slots.length * 3 / 4)
		{
			HashEntry[] old = slots;
			slots = new HashEntry[old.length * 2];
			for (HashEntry chain : old)
			{
				for (HashEntry entry = chain; entry != null; entry = entry.next)
				{
					slots[entry.hash & slots.length - 1] = new HashEntry(entry.hash, entry.key, entry.value, slots[entry.hash & slots.length - 1]);
				}
			}
		}
	}

	public void clearMap()
	{
		slots = new HashEntry[slots.length];
		count = 0;
	}
}
