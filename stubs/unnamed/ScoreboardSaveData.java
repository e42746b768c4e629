package unnamed;

/**
 * Stand-in for the engine's saved scoreboard data, told when the server's scoreboard changes so
 * that it is written out with the world. Scoreboards are not saved here.
 */
public class ScoreboardSaveData
{
	public void onChange()
	{
	}
}
