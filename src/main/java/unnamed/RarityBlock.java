package unnamed;

import java.util.List;

/**
 * Class whose rarity depends on the damage value of the stack, and which applies effects to a player based on that value.
 */
public class RarityBlock extends ItemFood
{
	public RarityBlock(int id, int face, float hardness, boolean isOpaque)
	{
		super(id, face, hardness, isOpaque);
		setTickRandomly(true);
	}

	/**
	 * Returns true if the stack has a non-zero damage value
	 */
	@Override
	public boolean isDamaged(ItemStack stack)
	{
		if (stack.getDamage() > 0)
			return true;
		else
			return false;
	}

	/**
	 * Returns rare for damage value 0, epic otherwise
	 */
	@Override
	public EnumRarity getRarity(ItemStack stack)
	{
		// Negative damage also yields epic, although isDamaged reports false for it.
		return (stack.getDamage() == 0 ? EnumRarity.rare : EnumRarity.epic);
	}

	/**
	 * Applies the effects corresponding to the damage value of the stack
	 */
	@Override
	public void applyEffects(ItemStack stack, World world, EntityPlayer player)
	{
		// The first effect is applied for every damage value, but only where the world is not
		// remote.
		if (!world.isRemote)
			player.addEffect(new PotionEffect(Potion.FIRST.id, 2400, 0));
		// Damage above zero adds three effects instead of calling the parent; zero or negative
		// damage falls back to the parent's effects.
		if (stack.getDamage() > 0)
		{
			if (!world.isRemote)
			{
				player.addEffect(new PotionEffect(Potion.SECOND.id, 600, 4));
				player.addEffect(new PotionEffect(Potion.THIRD.id, 6000, 0));
				player.addEffect(new PotionEffect(Potion.FOURTH.id, 6000, 0));
			}
		}
		else
			super.applyEffects(stack, world, player);
	}

	@Override
	public void getSubBlocks(int id, CreativeTabs tab, List list)
	{
		// One stack per damage value distinguished here: 0 (rare) and 1 (epic).
		list.add(new ItemStack(id, 1, 0));
		list.add(new ItemStack(id, 1, 1));
	}
}
