package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's kinds of scoreboard objective that the player code counts. Each kind
 * registers itself by name in criteria (see ScoreCriteria).
 */
public interface ScoreObjectiveCriteria
{
	Map criteria = new HashMap();

	/** An objective whose scores nothing counts: a client's copy of the server's objectives. */
	ScoreObjectiveCriteria DUMMY = new ScoreCriteria("dummy");
	ScoreObjectiveCriteria HEALTH = new AverageSampleRule("health");
	ScoreObjectiveCriteria DEATHS = new ScoreCriteria("deathCount");
	ScoreObjectiveCriteria totalKillCount = new ScoreCriteria("totalKillCount");
	ScoreObjectiveCriteria playerKillCount = new ScoreCriteria("playerKillCount");

	String getName();

	/**
	 * The score of the players given, for a kind whose score is worked out rather than counted.
	 */
	int computeScore(List players);

	boolean isReadOnly();
}
