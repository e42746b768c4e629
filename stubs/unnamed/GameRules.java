package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the engine's game rules: named true or false values with their defaults.
 */
public class GameRules
{
	private final Map rules = new HashMap();

	public GameRules()
	{
		// commandBlockOutput and doTileDrops are absent here, so they read false; the engine
		// defaults both to true.
		rules.put("doMobLoot", Boolean.TRUE);
		rules.put("keepInventory", Boolean.FALSE);
		rules.put("naturalRegeneration", Boolean.TRUE);
		rules.put("mobGriefing", Boolean.TRUE);
		rules.put("doFireTick", Boolean.TRUE);
		rules.put("doMobSpawning", Boolean.TRUE);
	}

	public boolean getGameRuleBooleanValue(String name)
	{
		Boolean value = (Boolean) rules.get(name);
		return value != null && value.booleanValue();
	}
}
