package unnamed;

/**
 * Stand-in for the engine's store of the player's statistics. Nothing is counted or saved here,
 * so every stat reads 0.
 */
public class StatFileWriter
{
	/**
	 * Returns the stored value of the stat: always 0.
	 */
	public int writeStat(Stat stat)
	{
		return 0;
	}
}
