package unnamed;

/**
 * Stand-in for the engine's kinds of item an enchantment may go on. Only armor and bows are
 * told apart here; no item counts as a weapon or a digging tool.
 */
public enum EnumEnchantmentType
{
	all, armor, armor_head, weapon, digger, bow;

	public boolean canEnchantItem(Item item)
	{
		if (this == all)
		{
			return true;
		}
		if (this == armor || this == armor_head)
		{
			// Any armor counts as armor_head here; the engine takes only helmets.
			return item instanceof ItemArmor;
		}
		return this == bow && item instanceof ItemBow;
	}
}
