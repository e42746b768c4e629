package unnamed;

/**
 * Stand-in for the engine's mark of a hostile creature.
 */
public interface IMob
{
	/** Picks out hostile creatures. */
	IEntitySelector TARGET_SELECTOR = new IEntitySelector()
	{
		public boolean isEntityApplicable(Entity entity)
		{
			return entity instanceof IMob;
		}
	};
}
