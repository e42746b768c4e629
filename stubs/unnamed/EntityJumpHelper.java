package unnamed;

/**
 * Stand-in for the engine's jump control of a mob: a jump asked for is made on the next update.
 */
public class EntityJumpHelper
{
	public final AbstractMob entity;
	public boolean isJumping;

	public EntityJumpHelper(AbstractMob entity)
	{
		this.entity = entity;
	}

	public void setJumping()
	{
		isJumping = true;
	}

	public void update()
	{
		entity.setJumping(isJumping);
		isJumping = false;
	}
}
