package unnamed;

/**
 * Stand-in for the engine's goal of opening (and, if asked, closing again) the doors a creature
 * walks through. Doors are not worked here, so it never starts.
 */
public class EntityAIOpenDoor extends EntityAIBase
{
	public final AbstractMob entity;
	public final boolean closeDoor;

	public EntityAIOpenDoor(AbstractMob entity, boolean closeDoor)
	{
		this.entity = entity;
		this.closeDoor = closeDoor;
	}

	public boolean shouldExecute()
	{
		return false;
	}
}
