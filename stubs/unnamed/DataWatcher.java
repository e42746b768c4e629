package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's entity data watcher: numbered slots of small values (byte, short,
 * int, float, string, item stack or block position), kept as WatchableObjects; a packet carries
 * them as a byte of type and slot, then the value, ended by 127.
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

	/** Whether a slot changed since changes were last sent. */
	private boolean objectChanged;

	public boolean hasObjectChanged()
	{
		return objectChanged;
	}

	/** The slots to send for a change (all of them), after which none counts as changed. */
	public List getChanged()
	{
		// All slots go out here, changed or not; the game sends only the changed ones, clears each
		// one's mark, and gives null when none changed.
		objectChanged = false;
		return getAllWatched();
	}

	/** Whether no slot was added. */
	public boolean getIsBlank()
	{
		return watched.isEmpty();
	}

	/** Marks the slot as changed. */
	public void setWatchable(int index)
	{
		// The index is ignored and only the watcher-wide flag is set; the game marks that one
		// slot, so only it is sent.
		objectChanged = true;
	}

	public void updateObject(int index, Object value)
	{
		WatchableObject object = getWatchedObject(index);

		if (!value.equals(object.getPayload()))
		{
			object.setPayload(value);
			objectChanged = true;
		}
	}

	public List getAllWatched()
	{
		return new ArrayList(watched.values());
	}

	/** Puts the values received for the slots into this watcher's slots of the same number. */
	public void updateWatchedObjectsFromList(List objects)
	{
		for (Object object : objects)
		{
			WatchableObject received = (WatchableObject) object;
			WatchableObject own = (WatchableObject) watched.get(Integer.valueOf(received.getLevel()));

			if (own != null)
			{
				own.setPayload(received.getPayload());
			}
		}
	}

	public static void writeWatchableObjects(List objects, DataOutput output) throws IOException
	{
		for (Object object : objects)
		{
			WatchableObject watchable = (WatchableObject) object;
			Object value = watchable.getPayload();

			if (value == null)
			{
				continue;
			}
			output.writeByte(watchable.getId() << 5 | watchable.getLevel() & 31);

			switch (watchable.getId())
			{
				case 0: output.writeByte(((Byte) value).byteValue()); break;
				case 1: output.writeShort(((Short) value).shortValue()); break;
				case 2: output.writeInt(((Integer) value).intValue()); break;
				case 3: output.writeFloat(((Float) value).floatValue()); break;
				case 4: PacketType.writeString((String) value, output); break;
				case 5: PacketType.writeItemStack((ItemStack) value, output); break;
				default:
					ChunkCoordinates position = (ChunkCoordinates) value;
					output.writeInt(position.x);
					output.writeInt(position.y);
					output.writeInt(position.z);
			}
		}
		output.writeByte(127);
	}

	public static List readWatchableObjects(DataInput input) throws IOException
	{
		List objects = new ArrayList();

		for (int head = input.readByte(); head != 127; head = input.readByte())
		{
			int type = (head & 224) >> 5;
			Object value;

			switch (type)
			{
				case 0: value = Byte.valueOf(input.readByte()); break;
				case 1: value = Short.valueOf(input.readShort()); break;
				case 2: value = Integer.valueOf(input.readInt()); break;
				case 3: value = Float.valueOf(input.readFloat()); break;
				case 4: value = PacketType.readString(input, 64); break;
				case 5: value = PacketType.readItemStack(input); break;
				default: value = new ChunkCoordinates(input.readInt(), input.readInt(), input.readInt());
			}
			objects.add(new WatchableObject(type, head & 31, value));
		}
		return objects;
	}
}
