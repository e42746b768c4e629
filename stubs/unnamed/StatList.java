package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's table of statistics: the general stats the player counts, the
 * per-item use, break and craft stats (none are made here), and the lists registered stats go
 * into; the achievements are registered with it.
 */
public class StatList
{
	public static final List allStats = new ArrayList();
	public static final Map oneShotStats = new HashMap();
	public static final Stat[] objectUseStats = new Stat[32000];
	public static final Stat[] objectBreakStats = new Stat[32000];
	public static final Stat[] objectCraftStats = new Stat[32000];
	/** A stat for each block kind mined; none are counted here. */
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
	}
}
