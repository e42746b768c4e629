package unnamed;

/**
 * Stand-in for the engine's entity filters: living entities that are alive, item entities that
 * are alive, and entities that are inventories.
 */
public abstract class IEntitySelector
{
	public static final IEntitySelector ITEM = new IEntitySelector()
	{
		public boolean isEntityApplicable(Entity entity)
		{
			return entity instanceof EntityItem && entity.isAlive();
		}
	};

	public static final IEntitySelector INVENTORY = new IEntitySelector()
	{
		public boolean isEntityApplicable(Entity entity)
		{
			return entity instanceof EntryContainer && entity.isAlive();
		}
	};

	public abstract boolean isEntityApplicable(Entity entity);
}
