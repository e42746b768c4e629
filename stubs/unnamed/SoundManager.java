package unnamed;

/**
 * Stand-in for the engine's sound system: the game's sounds are not shipped, so nothing plays.
 */
public class SoundManager
{
	public void playSound(String name, float volume, float pitch)
	{
	}

	// Sounds that follow an entity (the minecart's rolling): nothing plays, so none is ever playing.

	public void playSound(String name, Entity entity, float volume, float pitch, boolean priority)
	{
	}

	public boolean isPlaying(Entity entity)
	{
		return false;
	}

	public void stopSound(Entity entity)
	{
	}

	public void setPitch(Entity entity, float pitch)
	{
	}

	public void setVolume(Entity entity, float volume)
	{
	}

	/** Moves the entity's sound to where the entity is. */
	public void startTracking(Entity entity)
	{
	}

	/** Moves the rider's sound to where the ridden entity is. */
	public void attachRider(Entity rider, Entity ridden)
	{
	}
}
