package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the engine's entity data watcher: numbered slots of small values (byte, short,
 * int, float, string, item stack or block position), kept as WatchableObjects.
 */
public class DataWatcher
{
	private final Map watched = new HashMap();

	public void addObject(int index, Object value)
	{
		Integer type = typeOf(value);

		if (type == null)
		{
			throw new IllegalArgumentException("Unknown data type: " + value.getClass());
		}
		if (index > 31)
		{
			throw new IllegalArgumentException("Data value id is too big with " + index + "! (Max is 31)");
		}
		if (watched.containsKey(Integer.valueOf(index)))
		{
			throw new IllegalArgumentException("Duplicate id value for " + index + "!");
		}
		watched.put(Integer.valueOf(index), new WatchableObject(type.intValue(), index, value));
	}

	/**
	 * Adds an empty slot that is to hold values of the given type.
	 */
	public void addObjectByDataType(int index, int type)
	{
		watched.put(Integer.valueOf(index), new WatchableObject(type, index, null));
	}

	private static Integer typeOf(Object value)
	{
		if (value instanceof Byte) return Integer.valueOf(0);
		if (value instanceof Short) return Integer.valueOf(1);
		if (value instanceof Integer) return Integer.valueOf(2);
		if (value instanceof Float) return Integer.valueOf(3);
		if (value instanceof String) return Integer.valueOf(4);
		if (value instanceof ItemStack) return Integer.valueOf(5);
		if (value instanceof ChunkCoordinates) return Integer.valueOf(6);
		return null;
	}

	private WatchableObject getWatchedObject(int index)
	{
		WatchableObject object = (WatchableObject) watched.get(Integer.valueOf(index));

		if (object == null)
		{
			throw new IllegalArgumentException("No data value with id " + index);
		}
		return object;
	}

	public byte getWatchableObjectByte(int index)
	{
		return ((Byte) getWatchedObject(index).getPayload()).byteValue();
	}

	public short getWatchableObjectShort(int index)
	{
		return ((Short) getWatchedObject(index).getPayload()).shortValue();
	}

	public int getWatchableObjectInt(int index)
	{
		return ((Integer) getWatchedObject(index).getPayload()).intValue();
	}

	public float getWatchableObjectFloat(int index)
	{
		return ((Float) getWatchedObject(index).getPayload()).floatValue();
	}

	public String getString(int index)
	{
		return (String) getWatchedObject(index).getPayload();
	}

	public ItemStack getWatchedItemStack(int index)
	{
		return (ItemStack) getWatchedObject(index).getPayload();
	}

	/**
	 * Whether a slot changed since changes were last sent: changes are not kept here, so never.
	 */
	public boolean hasObjectChanged()
	{
		return false;
	}

	/** Whether no slot was added. */
	public boolean getIsBlank()
	{
		return watched.isEmpty();
	}

	/**
	 * Marks the slot as changed; changes are only sent in a network game, so nothing happens here.
	 */
	public void setWatchable(int index)
	{
	}

	public void updateObject(int index, Object value)
	{
		WatchableObject object = getWatchedObject(index);

		if (!value.equals(object.getPayload()))
		{
			object.setPayload(value);
		}
	}
}
