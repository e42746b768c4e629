package unnamed;

/**
 * Stand-in for the engine's bat: an ambient creature (AbstractPiece) that spawns in dark places
 * below the sea. It doesn't fly here and never takes its upside-down pose.
 */
public class EntityBat extends AbstractPiece
{
	public EntityBat(World world)
	{
		super(world);
		setSize(0.5F, 0.9F);
	}

	/** Whether the bat takes its upside-down pose; never here. */
	public boolean isFlying()
	{
		return false;
	}

	@Override
	public boolean canSpawnHere()
	{
		int y = MathHelper.floorDouble(boundingBox.minY);
		return y < 63 && world.getLightLevel(MathHelper.floorDouble(posX), y, MathHelper.floorDouble(posZ)) <= rand.nextInt(4) && super.canSpawnHere();
	}
}
