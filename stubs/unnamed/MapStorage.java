/*
 * No MapStorage comment: the stub rules require sureness about how the engine's class behaves, and
 * here the file already describes itself.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the engine's store of a world's saved data, as far as maps go: the maps by name
 * ("map_" and the number), read from the save's data folder (data/map_N.dat) when first asked
 * for and written there when the world saves after a change. The player's side keeps its maps in
 * memory only (no save handler).
 */
public class MapStorage
{
	public final SaveHandler saveHandler;
	public final Map<String, MapData> maps = new LinkedHashMap<String, MapData>();

	public MapStorage(SaveHandler saveHandler)
	{
		this.saveHandler = saveHandler;
	}

	/** The map of the name, read from the save where it is not kept yet; null where there is none. */
	public MapData get(String name)
	{
		MapData data = maps.get(name);

		if (data == null && saveHandler != null && saveHandler.getFile(name).exists())
		{
			try
			{
				data = new MapData(name);
				data.readFromNBT(CompressedStreamTools.read(saveHandler.getFile(name)));
				maps.put(name, data);
			}
			catch (IOException e)
			{
				e.printStackTrace();
				data = null;
			}
		}
		return data;
	}

	public void put(MapData data)
	{
		maps.put(data.mapName, data);
	}

	/** Writes the maps changed since they were last written. */
	public void save() throws IOException
	{
		if (saveHandler == null)
		{
			return;
		}
		for (MapData data : maps.values())
		{
			if (data.dirty)
			{
				File file = saveHandler.getFile(data.mapName);
				file.getParentFile().mkdirs();
				NBTTagCompound tag = new NBTTagCompound();
				data.writeToNBT(tag);
				CompressedStreamTools.safeWrite(tag, file);
				data.dirty = false;
			}
		}
	}
}
