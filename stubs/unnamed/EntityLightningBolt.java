package unnamed;

/**
 * Stand-in for the engine's lightning bolt entity; only its type is used here.
 */
public abstract class EntityLightningBolt extends Entity
{
	public EntityLightningBolt(World world)
	{
		super(world);
	}
}
