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
	/** One colour byte per map pixel, 128 by 128; all empty here. */
	public byte[] colors = new byte[16384];
	/** The markers drawn on the map (BlockEntry), by name; none here. */
	public Map playersVisibleOnMap = new LinkedHashMap();

	public MapData(String mapName)
	{
		this.mapName = mapName;
	}

	/** Notes that the player sees the map in the stack; no markers are kept here. */
	public void updateVisiblePlayers(EntityPlayer player, ItemStack stack)
	{
	}
}
