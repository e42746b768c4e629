package unnamed;

/**
 * Stand-in for the engine's kinds of scoreboard objective that the player code counts.
 */
public class ScoreObjectiveCriteria
{
	public static final ScoreObjectiveCriteria HEALTH = new ScoreObjectiveCriteria("health");
	public static final ScoreObjectiveCriteria DEATHS = new ScoreObjectiveCriteria("deathCount");
	public static final ScoreObjectiveCriteria totalKillCount = new ScoreObjectiveCriteria("totalKillCount");
	public static final ScoreObjectiveCriteria playerKillCount = new ScoreObjectiveCriteria("playerKillCount");

	public final String name;

	public ScoreObjectiveCriteria(String name)
	{
		this.name = name;
	}
}
