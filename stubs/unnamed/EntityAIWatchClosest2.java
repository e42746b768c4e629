package unnamed;

/**
 * Stand-in for the engine's look-at goal that also holds the creature still while it looks.
 */
public class EntityAIWatchClosest2 extends EntityLookAI
{
	public EntityAIWatchClosest2(AbstractMob watcher, Class watched, float maxDistance, float chance)
	{
		super(watcher, watched, maxDistance, chance);
		setMutexBits(3);
	}
}
