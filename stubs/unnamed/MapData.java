package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the engine's map contents: its name and the markers of the item frames showing
 * it.
 */
public class MapData
{
	public final String mapName;
	public final Map frames = new LinkedHashMap();

	public MapData(String mapName)
	{
		this.mapName = mapName;
	}
}
