package unnamed;

/**
 * Stand-in for the engine's saddle: used on a grown pig without one, it saddles the pig.
 */
public class ItemSaddle extends Item
{
	public ItemSaddle(int id)
	{
		super(id);
		setMaxStackSize(1);
	}

	public boolean itemInteractionForEntity(ItemStack stack, EntityPlayer player, LivingEntity entity)
	{
		if (entity instanceof PigEntity && !((PigEntity) entity).hasSaddle() && !entity.isChild())
		{
			((PigEntity) entity).setSaddled(true);
			--stack.stackSize;
			return true;
		}
		return false;
	}
}
