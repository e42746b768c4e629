package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the engine's score of one player in one objective: a number of points that the
 * scoreboard is told about when it changes.
 */
public class Score
{
	/**
	 * Orders scores by points, highest first.
	 */
	public static final Comparator scoreComparator = new Comparator()
	{
		public int compare(Object first, Object second)
		{
			return Integer.compare(((Score) second).scorePoints, ((Score) first).scorePoints);
		}
	};

	public final Scoreboard scoreboard;
	public final ScoreObjective objective;
	public final String playerName;
	public int scorePoints;

	public Score(Scoreboard scoreboard, ScoreObjective objective, String playerName)
	{
		this.scoreboard = scoreboard;
		this.objective = objective;
		this.playerName = playerName;
	}

	public String getPlayerName()
	{
		return playerName;
	}

	public ScoreObjective getObjective()
	{
		return objective;
	}

	public int getScore()
	{
		return scorePoints;
	}

	public void setScore(int points)
	{
		scorePoints = points;
		scoreboard.onScoreUpdated(this);
	}

	public void increaseScore()
	{
		++scorePoints;
		scoreboard.onScoreUpdated(this);
	}

	/**
	 * Sets the points from the players counted, as the objective's kind works them out.
	 */
	public void setScorePoints(List players)
	{
		scorePoints = objective.getType().computeScore(players);
		scoreboard.onScoreUpdated(this);
	}
}
