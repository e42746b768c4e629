package unnamed;

/**
 * Stand-in for the engine's achievements that the player code triggers.
 */
public class AchievementList
{
	public static final Stat killEnemy = new Stat(5000, "achievement.killEnemy").setAchievement();
	public static final Stat overkill = new Stat(5001, "achievement.overkill").setAchievement();
	public static final Stat onARail = new Stat(5002, "achievement.onARail").setAchievement();
	public static final Stat ghast = new Stat(5004, "achievement.ghast").setAchievement();
	public static final Stat flyPig = new Stat(5003, "achievement.flyPig").setAchievement();
}
