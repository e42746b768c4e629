package unnamed;

/**
 * Stand-in for the engine's dispenser behaviour for potions: a splash potion is thrown (by the
 * first-commit potion throwing behaviour), any other potion dropped.
 */
public class DispenserBehaviorPotion implements IBehaviorDispenseItem
{
	public final BowUseBehavior defaultBehavior = new BowUseBehavior();

	public ItemStack onItemRightClick(Box source, ItemStack stack)
	{
		return ItemPotion.isSplash(stack.getItemDamage()) ? new DispenserBehaviorPotionProjectile(this, stack).onItemRightClick(source, stack) : defaultBehavior.onItemRightClick(source, stack);
	}
}
