package unnamed;

/**
 * Stand-in for the engine's enchanted book: its enchantments are kept in the stack's
 * "StoredEnchantments" list rather than in "ench".
 */
public class ItemEnchantedBook extends Item
{
	public ItemEnchantedBook(int index)
	{
		super(index);
		setMaxStackSize(1);
	}

	public ListTag getStoredEnchantments(ItemStack stack)
	{
		return stack.stackTagCompound != null && stack.stackTagCompound.contains("StoredEnchantments") ? (ListTag) stack.stackTagCompound.getTag("StoredEnchantments") : new ListTag("StoredEnchantments");
	}

	/**
	 * Keeps the higher level when the book already holds the enchantment.
	 */
	public void addStoredEnchantment(ItemStack stack, EnchantmentData data)
	{
		ListTag list = getStoredEnchantments(stack);

		for (int i = 0; i < list.size(); ++i)
		{
			NBTTagCompound tag = (NBTTagCompound) list.get(i);

			if (tag.getShort("id") == data.enchantment.id)
			{
				if (tag.getShort("lvl") < data.enchantmentLevel)
				{
					tag.putShort("lvl", (short) data.enchantmentLevel);
				}
				return;
			}
		}
		NBTTagCompound tag = new NBTTagCompound();
		tag.putShort("id", (short) data.enchantment.id);
		tag.putShort("lvl", (short) data.enchantmentLevel);
		list.add(tag);
		stack.setTagInfo("StoredEnchantments", list);
	}
}
