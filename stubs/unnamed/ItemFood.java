package unnamed;

/**
 * Stand-in for the engine's food item: eating one uses up the stack by one and fills the eater's
 * food level by the item's heal amount.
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

	@Override
	public ItemStack onItemUseFinish(ItemStack stack, World world, EntityPlayer player)
	{
		--stack.stackSize;
		FoodStats food = player.getFoodStats();
		food.foodLevel = Math.min(food.foodLevel + healAmount, 20);
		return stack;
	}
}
