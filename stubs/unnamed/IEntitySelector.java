package unnamed;

/**
 * Stand-in for the engine's entity filters: living entities that are alive, item entities that
 * are alive, and entities that are inventories.
 */
public interface IEntitySelector
{
	IEntitySelector ITEM = new IEntitySelector()
	{
		public boolean isEntityApplicable(Entity entity)
		{
			return entity instanceof EntityItem && entity.isAlive();
		}
	};

	IEntitySelector INVENTORY = new IEntitySelector()
	{
		public boolean isEntityApplicable(Entity entity)
		{
			return entity instanceof EntryContainer && entity.isAlive();
		}
	};

	boolean isEntityApplicable(Entity entity);
}
