/*
 * Defines an enchanted book item that keeps its enchantments in a StoredEnchantments NBT list.
 * getEnchantments reads that list, and addEnchantment merges an id and level into it and then
 * writes it back. The book builder, the per-level listing and the random loot choice all go
 * through addEnchantment. Books always glint, and they rank uncommon once any enchantment is
 * stored.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class EnchantedBookItem extends Item {
	public EnchantedBookItem(int i) {
		super(i);
	}

	@Override
	public boolean hasEffect(ItemStack itemStack) {
		return true;
	}

	@Override
	public boolean isItemTool(ItemStack itemStack) {
		return false;
	}

	@Override
	public EnumRarity getRarity(ItemStack itemStack) {
		return this.getEnchantments(itemStack).size() > 0 ? EnumRarity.uncommon : super.getRarity(itemStack);
	}

	public ListTag getEnchantments(ItemStack itemStack) {
		// When the tag or the list is missing, a fresh empty list is returned; it is not attached
		// to the stack unless addEnchantment stores it.
		return itemStack.stackTagCompound != null && itemStack.stackTagCompound.contains("StoredEnchantments") ? (ListTag) itemStack.stackTagCompound.getList("StoredEnchantments") : new ListTag();
	}

	@Override
	public void addInformation(ItemStack itemStack, EntityPlayer player, List list, boolean advancedTooltip) {
		super.addInformation(itemStack, player, list, advancedTooltip);
		ListTag listTag = this.getEnchantments(itemStack);
		if (listTag != null) {
			for (int i = 0; i < listTag.size(); ++i) {
				short id = ((NBTTagCompound) listTag.get(i)).getShort("id");
				short level = ((NBTTagCompound) listTag.get(i)).getShort("lvl");
				// Ids with no registered enchantment are left out of the tooltip.
				if (Enchantment.ENCHANTMENTS_BY_ID[id] != null) {
					list.add(Enchantment.ENCHANTMENTS_BY_ID[id].getFullname(level));
				}
			}
		} else {
			return;
		}
	}

	public void addEnchantment(ItemStack itemStack, EnchantmentData enchantments) {
		ListTag listTag = this.getEnchantments(itemStack);
		boolean isNew = true;
		for (int i = 0; i < listTag.size(); ++i) {
			NBTTagCompound tag = (NBTTagCompound) listTag.get(i);
			// A matching id is updated in place and never added twice. For example, a stored lvl 2
			// becomes 3 when lvl 3 is added, and stays 2 when lvl 1 is added.
			if (tag.getShort("id") == enchantments.enchantment.id) {
				// keep the higher level of an already stored enchantment
				if (tag.getShort("lvl") < enchantments.enchantmentLevel) {
					tag.putShort("lvl", (short) enchantments.enchantmentLevel);
				}
				isNew = false;
				break;
			}
		}

		if (isNew) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.putShort("id", (short) enchantments.enchantment.id);
			tag.putShort("lvl", (short) enchantments.enchantmentLevel);
			listTag.add(tag);
		}

		// A stack without a tag gets one so the list can be stored.
		if (!itemStack.hasTagCompound()) {
			itemStack.setTagCompound(new NBTTagCompound());
		}

		// Storing the list is needed because a freshly created list from getEnchantments is not
		// yet part of the stack.
		itemStack.getTagCompound().put("StoredEnchantments", listTag);
	}

	public ItemStack getEnchantedBook(EnchantmentData enchantments) {
		ItemStack itemStack = new ItemStack(this);
		this.addEnchantment(itemStack, enchantments);
		return itemStack;
	}

	public void addAllLevels(Enchantment enchantment, List list) {
		// Produces one book per level, from min through max inclusive.
		for (int level = enchantment.getMinLevel(); level <= enchantment.getMaxLevel(); ++level) {
			list.add(this.getEnchantedBook(new EnchantmentData(enchantment, level)));
		}

	}

	public LootEntry chooseRandom(Random random) {
		// Defaults to min, max and weight of 1.
		return this.chooseRandom(random, 1, 1, 1);
	}

	public LootEntry chooseRandom(Random random, int min, int max, int weight) {
		Enchantment enchantment = Enchantment.ENCHANTMENTS[random.nextInt(Enchantment.ENCHANTMENTS.length)];
		// The stack is built from enchantedBook rather than from this, with an enchantment chosen
		// uniformly from ENCHANTMENTS.
		ItemStack stack = new ItemStack(enchantedBook, 1, 0);
		int level = MathHelper.randomBetween(random, enchantment.getMinLevel(), enchantment.getMaxLevel());
		this.addEnchantment(stack, new EnchantmentData(enchantment, level));
		return new LootEntry(stack, min, max, weight);
	}
}
