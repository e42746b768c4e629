package unnamed;

/**
 * Stand-in for the engine's squid. It lives as its base does; nothing of its own is kept.
 */
public class EntitySquid extends AbstractMob
{
	public EntitySquid(World world)
	{
		super(world);
	}
}
