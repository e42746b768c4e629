package unnamed;

/**
 * Stand-in for the engine's food item: a right click starts eating (when the player can eat),
 * and eating one uses up the stack by one and fills the eater's food level by the item's heal
 * amount.
 */
public class ItemFood extends Item
{
	public final int healAmount;
	public final float saturationModifier;
	public final boolean isWolfsFavoriteMeat;

	public ItemFood(int id, int healAmount, float saturationModifier, boolean isWolfsFavoriteMeat)
	{
		super(id);
		this.healAmount = healAmount;
		this.saturationModifier = saturationModifier;
		this.isWolfsFavoriteMeat = isWolfsFavoriteMeat;
	}

	public ItemFood(int id, int healAmount, boolean isWolfsFavoriteMeat)
	{
		this(id, healAmount, 0.6F, isWolfsFavoriteMeat);
	}

	/** Eating takes 32 ticks, and starts only when the player can eat. */
	@Override
	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
	{
		// Always asks canEat(false); the engine passes the item's always-edible flag.
		if (player.canEat(false))
		{
			player.setItemInUse(stack, getMaxItemUseDuration(stack));
		}
		return stack;
	}

	@Override
	public int getMaxItemUseDuration(ItemStack stack)
	{
		return 32;
	}

	@Override
	public EnumAction getItemUseAction(ItemStack stack)
	{
		return EnumAction.eat;
	}

	@Override
	public ItemStack onItemUseFinish(ItemStack stack, World world, EntityPlayer player)
	{
		--stack.stackSize;
		FoodStats food = player.getFoodStats();
		// Saturation is ignored here; the engine also adds it, using saturationModifier.
		food.foodLevel = Math.min(food.foodLevel + healAmount, 20);
		return stack;
	}
}
