package unnamed;

/**
 * Stand-in for the engine's sheep: an animal that breeds its kind, comes to a player holding
 * wheat, follows its parent and now and then eats the grass it stands on (BoatTask); eating makes
 * a lamb grow up sooner. The fleece isn't kept: every sheep is white and never shorn.
 */
public class EntitySheep extends BreedableMob
{
	/**
	 * The red, green and blue of each of the 16 fleece colours. The dye colours aren't kept here:
	 * every fleece is white.
	 */
	public static final float[][] FLEECE_COLORS = new float[16][];

	static
	{
		for (int i = 0; i < FLEECE_COLORS.length; ++i)
		{
			FLEECE_COLORS[i] = new float[] {1.0F, 1.0F, 1.0F};
		}
	}

	public final BoatTask eatGrassGoal = new BoatTask(this);

	public EntitySheep(World world)
	{
		super(world);
		setSize(0.9F, 1.3F);
		goalSelector.addGoal(0, new EntityAISwimming(this));
		goalSelector.addGoal(1, new EntityAIPanic(this, 1.25D));
		goalSelector.addGoal(2, new MateGoal(this, 1.0D));
		goalSelector.addGoal(3, new TargetTracker(this, 1.1D, Item.wheat.itemID, false));
		goalSelector.addGoal(4, new FollowTargetAI(this, 1.1D));
		goalSelector.addGoal(5, eatGrassGoal);
		goalSelector.addGoal(6, new EntityAIWander(this, 1.0D));
		goalSelector.addGoal(7, new EntityLookAI(this, EntityPlayer.class, 6.0F));
		goalSelector.addGoal(8, new BubbleEmitterGoal(this));
	}

	@Override
	public void initAttributes()
	{
		super.initAttributes();
		getAttributeInstance(SharedMonsterAttributes.maxHealth).setBaseValue(8.0D);
		getAttributeInstance(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.23D);
	}

	@Override
	public boolean isAIEnabled()
	{
		return true;
	}

	@Override
	public void eatGrassBonus()
	{
		if (isChild())
		{
			addAge(60);
		}
	}

	/**
	 * The parent is ignored and the lamb always gets the first colour here, unlike the engine,
	 * which colours it from its parents' fleeces.
	 */
	public Animal spawnCopy(Animal parent)
	{
		return new EntitySheep(world);
	}

	/** Whether the sheep has been shorn; never here. */
	public boolean getSheared()
	{
		return false;
	}

	/** The fleece colour (0 to 15); always the first here. */
	public int getFleeceColor()
	{
		return 0;
	}
}
