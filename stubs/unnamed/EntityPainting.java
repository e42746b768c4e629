package unnamed;

/**
 * Stand-in for the engine's painting: a hanging entity one block wide and high, with no picture
 * of its own, that drops nothing when it is broken.
 */
public class EntityPainting extends HangingEntity
{
	public EntityPainting(World world)
	{
		super(world);
	}

	public EntityPainting(World world, int x, int y, int z, int direction)
	{
		super(world, x, y, z, direction);
		setDirection(direction);
	}

	public int getWidth()
	{
		return 16;
	}

	public int getHeight()
	{
		return 16;
	}

	public void onBroken(Entity entity)
	{
	}
}
