package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's potion item: its damage value says whether it is thrown (bit 14).
 * Potions carry no effects here.
 */
public class ItemPotion extends Item
{
	public ItemPotion(int index)
	{
		super(index);
		setMaxStackSize(1);
		hasSubtypes = true;
	}

	public static boolean isSplash(int damage)
	{
		return (damage & 16384) != 0;
	}

	public List getEffects(int damage)
	{
		return new ArrayList();
	}

	public List getEffects(ItemStack stack)
	{
		return getEffects(stack.getItemDamage());
	}

	/** A potion sprite by name ("bottle_splash", "overlay"); no icons are loaded here. */
	public static Icon getSprite(String name)
	{
		return null;
	}
}
