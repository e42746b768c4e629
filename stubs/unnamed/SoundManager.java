package unnamed;

/**
 * Stand-in for the engine's sound system: the game's sounds are not shipped, so nothing plays.
 */
public class SoundManager
{
	public void playSound(String name, float volume, float pitch)
	{
	}
}
