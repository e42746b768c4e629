package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's table of statistics: the general stats the player counts, the
 * per-item use, break and craft stats (none are made here), and the lists registered stats go
 * into.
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

	public static final Stat playerTicks = new Stat(1100, "stat.playOneMinute");
	public static final Stat walkOneCm = new Stat(2000, "stat.walkOneCm");
	public static final Stat swimOneCm = new Stat(2001, "stat.swimOneCm");
	public static final Stat distanceFallen = new Stat(2002, "stat.fallOneCm");
	public static final Stat climbOneCm = new Stat(2003, "stat.climbOneCm");
	public static final Stat flyOneCm = new Stat(2004, "stat.flyOneCm");
	public static final Stat diveOneCm = new Stat(2005, "stat.diveOneCm");
	public static final Stat minecartOneCm = new Stat(2006, "stat.minecartOneCm");
	public static final Stat boatOneCm = new Stat(2007, "stat.boatOneCm");
	public static final Stat pigOneCm = new Stat(2008, "stat.pigOneCm");
	public static final Stat jumpCount = new Stat(2010, "stat.jump");
	public static final Stat dropCount = new Stat(2011, "stat.drop");
	public static final Stat damageDealt = new Stat(2020, "stat.damageDealt");
	public static final Stat damageTaken = new Stat(2021, "stat.damageTaken");
	public static final Stat deathCount = new Stat(2022, "stat.deaths");
	public static final Stat mobKills = new Stat(2023, "stat.mobKills");
	public static final Stat playerKills = new Stat(2024, "stat.playerKills");
	public static final Stat fishCaughtStat = new Stat(2025, "stat.fishCaught");
}
