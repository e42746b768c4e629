package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's table of statistics: the general stats the player counts, a stat
 * for each block mined and each item crafted, used and (where it wears out) broken, indexed by
 * the block's or item's id, and the lists registered stats go into; the achievements are
 * registered with it.
 */
public class StatList
{
	public static final List allStats = new ArrayList();
	public static final Map oneShotStats = new HashMap();
	public static final Stat[] objectUseStats = new Stat[32000];
	public static final Stat[] objectBreakStats = new Stat[32000];
	public static final Stat[] objectCraftStats = new Stat[32000];
	/** A stat for each block kind mined. */
	public static final Stat[] mineBlockStatArray = new Stat[4096];

	public static final Stat playerTicks = new Stat(1100, "stat.playOneMinute").register();
	public static final Stat walkOneCm = new Stat(2000, "stat.walkOneCm").register();
	public static final Stat swimOneCm = new Stat(2001, "stat.swimOneCm").register();
	public static final Stat distanceFallen = new Stat(2002, "stat.fallOneCm").register();
	public static final Stat climbOneCm = new Stat(2003, "stat.climbOneCm").register();
	public static final Stat flyOneCm = new Stat(2004, "stat.flyOneCm").register();
	public static final Stat diveOneCm = new Stat(2005, "stat.diveOneCm").register();
	public static final Stat minecartOneCm = new Stat(2006, "stat.minecartOneCm").register();
	public static final Stat boatOneCm = new Stat(2007, "stat.boatOneCm").register();
	public static final Stat pigOneCm = new Stat(2008, "stat.pigOneCm").register();
	public static final Stat jumpCount = new Stat(2010, "stat.jump").register();
	public static final Stat dropCount = new Stat(2011, "stat.drop").register();
	public static final Stat damageDealt = new Stat(2020, "stat.damageDealt").register();
	public static final Stat damageTaken = new Stat(2021, "stat.damageTaken").register();
	public static final Stat deathCount = new Stat(2022, "stat.deaths").register();
	public static final Stat mobKills = new Stat(2023, "stat.mobKills").register();
	public static final Stat playerKills = new Stat(2024, "stat.playerKills").register();
	public static final Stat fishCaughtStat = new Stat(2025, "stat.fishCaught").register();

	static
	{
		AchievementList.init();
		for (Block block : Block.blocksList)
		{
			if (block != null)
			{
				// Every block gets a mine stat here; the engine's makes one only for blocks whose
				// stats are enabled.
				mineBlockStatArray[block.blockID] = perKind(16777216, "stat.mineBlock", block.blockID);
			}
		}
		for (Item item : Item.itemsList)
		{
			if (item != null)
			{
				// Every item gets a craft stat here; the engine's gives one only to items a recipe
				// or the furnace makes.
				objectCraftStats[item.itemID] = perKind(16842752, "stat.craftItem", item.itemID);
				objectUseStats[item.itemID] = perKind(16908288, "stat.useItem", item.itemID);
				if (item.getMaxDamage() > 0)
				{
					objectBreakStats[item.itemID] = perKind(16973824, "stat.breakItem", item.itemID);
				}
			}
		}
	}

	/**
	 * The stat of one block or item kind, its id the kind's id over the base: found by its id when
	 * the stats are read, but kept off the general list (allStats), which the general tab shows.
	 */
	private static Stat perKind(int base, String name, int id)
	{
		Stat stat = new IndexedEntry(base + id, name + "." + id, id);
		oneShotStats.put(stat.id, stat);
		return stat;
	}
}
