package unnamed;

/**
 * Stand-in for the engine's body turning of a mob: the body turns to where the head looks.
 */
public class EntityBodyHelper
{
	public final LivingEntity entity;

	public EntityBodyHelper(LivingEntity entity)
	{
		this.entity = entity;
	}

	public void update()
	{
		entity.renderYawOffset = entity.rotationYaw;
	}
}
