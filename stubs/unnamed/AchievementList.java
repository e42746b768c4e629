package unnamed;

/**
 * Stand-in for the engine's achievements that the player code triggers.
 */
public class AchievementList
{
	/**
	 * Unlike the game's achievements, these have no icon, no place on the achievement map and no
	 * parent that must be earned first; each is a plain stat flagged as an achievement.
	 */
	public static final Stat killEnemy = new Stat(5000, "achievement.killEnemy").setAchievement().register();
	public static final Stat overkill = new Stat(5001, "achievement.overkill").setAchievement().register();
	public static final Stat onARail = new Stat(5002, "achievement.onARail").setAchievement().register();
	public static final Stat ghast = new Stat(5004, "achievement.ghast").setAchievement().register();
	public static final Stat flyPig = new Stat(5003, "achievement.flyPig").setAchievement().register();
	// Given for an arrow kill from 50 blocks or more; the first commit names it only so.
	public static final Stat SHOOT_FAR = new Stat(5030, "achievement.shootFar").setAchievement().register();
	// Stats the first commit's crafting slot awards for crafted things, named only so.
	public static final Stat STAT_1 = new Stat(5041, "achievement.stat1").setAchievement().register();
	public static final Stat STAT_2 = new Stat(5042, "achievement.stat2").setAchievement().register();
	public static final Stat STAT_3 = new Stat(5043, "achievement.stat3").setAchievement().register();
	public static final Stat STAT_4 = new Stat(5044, "achievement.stat4").setAchievement().register();
	public static final Stat STAT_5 = new Stat(5045, "achievement.stat5").setAchievement().register();
	public static final Stat STAT_6 = new Stat(5046, "achievement.stat6").setAchievement().register();
	public static final Stat STAT_7 = new Stat(5047, "achievement.stat7").setAchievement().register();
	public static final Stat STAT_8 = new Stat(5048, "achievement.stat8").setAchievement().register();
	public static final Stat STAT_9 = new Stat(5049, "achievement.stat9").setAchievement().register();
	public static final Stat STAT_10 = new Stat(5050, "achievement.stat10").setAchievement().register();
	// Given for taking a brewed potion; the first commit names it only so.
	public static final Stat ITEM_USE = new Stat(5060, "achievement.itemUse").setAchievement().register();
	// Given on leaving the end through its portal, on entering the end, and on entering another
	// world; the first commit names them only so.
	public static final Stat LEAVE_CREDITS = new Stat(5070, "achievement.leaveCredits").setAchievement().register();
	public static final Stat ENTER_CREDITS = new Stat(5071, "achievement.enterCredits").setAchievement().register();
	// Given on opening the inventory screen; the first commit names it only so.
	public static final Stat CRAFTING = new Stat(5080, "achievement.crafting").setAchievement().register();
	public static final Stat NONE = new Stat(5072, "achievement.none").setAchievement().register();
	// The achievements the first commit's furnace output slot gives, named by it only so.
	public static final Stat BUILD_POLE = new Stat(5090, "achievement.buildPole").setAchievement().register();
	public static final Stat BUILD_WALL = new Stat(5091, "achievement.buildWall").setAchievement().register();

	/** Registers the achievements with the stat table. */
	public static void init()
	{
	}
}
