package unnamed;

/**
 * Stand-in for the engine's iron golem: a built creature that may be holding out a rose (for
 * how many more ticks), which village children walk up to.
 */
public class EntityIronGolem extends EntityGolem
{
	public int holdRoseTick;
	/** Ticks left of the arm swing of an attack; the golem never attacks here. */
	public int attackTimer;

	public EntityIronGolem(World world)
	{
		super(world);
		setSize(1.4F, 2.9F);
	}

	public int getHoldRoseTick()
	{
		return holdRoseTick;
	}

	public void setHoldingRose(boolean holding)
	{
		holdRoseTick = holding ? 1 : 0;
	}

	public int getAttackTime()
	{
		return attackTimer;
	}
}
