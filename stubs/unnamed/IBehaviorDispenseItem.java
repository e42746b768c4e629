package unnamed;

/**
 * Stand-in for the engine's behaviour of a dispenser for one kind of item: it takes the stack the
 * dispenser picked and gives back what is left of it.
 */
public interface IBehaviorDispenseItem
{
	/** The behaviour that does nothing: the stack stays as it is. */
	IBehaviorDispenseItem NONE = new IBehaviorDispenseItem()
	{
		@Override
		public ItemStack onItemRightClick(Box source, ItemStack stack)
		{
			return stack;
		}
	};

	ItemStack onItemRightClick(Box source, ItemStack stack);
}
