package unnamed;

/**
 * Stand-in for the engine's squid: a water creature (AbstractWaterCreature); nothing of its own
 * is kept.
 */
public class EntitySquid extends AbstractWaterCreature
{
	/** The body's tilt and turn and the tentacles' spread, as drawn; they stay still here. */
	public float squidPitch;
	public float prevSquidPitch;
	public float squidYaw;
	public float prevSquidYaw;
	public float tentacleAngle;
	public float prevTentacleAngle;

	public EntitySquid(World world)
	{
		super(world);
	}
}
