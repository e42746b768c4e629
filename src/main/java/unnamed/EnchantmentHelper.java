/*
 * Reads and writes enchantment lists kept as id/lvl compound tags on item stacks, passes the
 * enchantments of armor or a held item through IEnchantmentModifier visitors to get protection and
 * damage totals, and rolls random enchantments. A roll flows from enchantItem to
 * selectEnchantments to getAvailableEnchantments: enchantability and power give a level, every
 * enchantment whose cost window holds that level becomes a candidate, and weighted picks are added
 * while a halving chance keeps passing. Books are special in each path: they skip the category
 * check and keep their list through Item.enchantedBook instead of the "ench" tag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Static helpers that read and write enchantment lists on item stacks and roll random
 * enchantments.
 */
public class EnchantmentHelper {
	
	/**
	 * Feeds only the protection roll; the enchanting methods use the Random they are given.
	 */
	public static final Random RANDOM = new Random();
	/**
	 * Shared visitor state. Each user resets its fields before visiting, so calls must not
	 * overlap.
	 */
	public static final EnchantmentModifierDamage PROTECTION_STATE = new EnchantmentModifierDamage(null);
	/**
	 * Used by getDamageBonus, which sets bonus and target before each visit.
	 */
	public static final EnchantmentModifierLiving DAMAGE_BONUS_STATE = new EnchantmentModifierLiving(null);
	
	/**
	 * Returns the level of the first entry with this id. Returns 0 when the stack or its list is
	 * null, or the id is absent.
	 */
	public static int getEnchantmentLevel(int id, ItemStack stack) {
		if (stack == null) {
			return 0;
		}
		
		ListTag list = stack.getEnchantmentTagList();
		
		if (list == null) {
			return 0;
		}
		// Linear scan where the first entry with the id wins, unlike getEnchantments where a
		// repeated id ends with the last level.
		for (int i = 0; i < list.size(); i++) {
			short foundId = ((NBTTagCompound)list.get(i)).getShort("id");
			short level = ((NBTTagCompound)list.get(i)).getShort("lvl");
			
			if (foundId == id) {
				return level;
			}
		}
		return 0;
	}
	
	/**
	 * Keys keep list order. A repeated id overwrites the earlier level but keeps the earlier
	 * position. The stack must not be null.
	 */
	public static Map getEnchantments(ItemStack stack) {
		LinkedHashMap enchantments = new LinkedHashMap();
		// Stored items keep their enchantments in a separate list
		ListTag list = stack.itemID == Item.enchantedBook.itemID ? Item.enchantedBook.getEnchantments(stack) : stack.getEnchantmentTagList();
		
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				short id = ((NBTTagCompound)list.get(i)).getShort("id");
				short level = ((NBTTagCompound)list.get(i)).getShort("lvl");
				
				enchantments.put(Integer.valueOf(id), Integer.valueOf(level));
			}
		}
		
		return enchantments;
	}
	
	/**
	 * Levels are narrowed to short. Stored items receive each entry through addEnchantment
	 * and never get an "ench" list. An empty map removes any existing "ench" tag.
	 */
	public static void setEnchantments(Map enchantments, ItemStack stack) {
		ListTag list = new ListTag();
		Iterator iterator = enchantments.keySet().iterator();
		
		while (iterator.hasNext()) {
			int id = ((Integer)iterator.next()).intValue();
			NBTTagCompound tag = new NBTTagCompound();
			
			// Values above 32767 wrap in the cast; a level of 40000 is stored as -25536.
			tag.putShort("id", (short)id);
			tag.putShort("lvl", (short)((Integer)enchantments.get(Integer.valueOf(id))).intValue());
			list.add(tag);
			
			// For stored items this list only feeds the size check below and is never attached.
			if (stack.itemID == Item.enchantedBook.itemID) {
				Item.enchantedBook.addEnchantment(stack, new EnchantmentData(id, ((Integer)enchantments.get(Integer.valueOf(id))).intValue()));
			}
		}
		
		if (list.size() > 0) {
			if (stack.itemID != Item.enchantedBook.itemID) {
				stack.setTagInfo("ench", list);
			}
		} else if (stack.hasTagCompound()) {
			// Only reached for an empty map; a stack with no tag compound is left untouched.
			stack.getTagCompound().remove("ench");
		}
	}
	
	/**
	 * Returns the highest level across the stacks. A null array or null entries count as 0, so the
	 * result is never below 0.
	 */
	public static int getMaxEnchantmentLevel(int id, ItemStack[] stacks) {
		if (stacks == null) {
			return 0;
		}
		
		// Starting at 0 means negative stored levels never win.
		int maxLevel = 0;
		ItemStack[] array = stacks;
		int length = stacks.length;
		
		for (int i = 0; i < length; i++) {
			int level = getEnchantmentLevel(id, array[i]);
			if (level > maxLevel) {
				maxLevel = level;
			}
		}
		return maxLevel;
	}
	
	/**
	 * Calls the visitor once per registered entry in list order; a null stack or a missing list
	 * visits nothing.
	 */
	public static void applyEnchantments(IEnchantmentModifier visitor, ItemStack stack) {
		if (stack == null) {
			return;
		}
		
		ListTag list = stack.getEnchantmentTagList();
		
		if (list == null) {
			return;
		}
		
		for (int i = 0; i < list.size(); i++) {
			short id = ((NBTTagCompound)list.get(i)).getShort("id");
			short level = ((NBTTagCompound)list.get(i)).getShort("lvl");
			
			// Ids with no registered enchantment are skipped.
			if (Enchantment.ENCHANTMENTS_BY_ID[id] != null) {
				visitor.calculateModifier(Enchantment.ENCHANTMENTS_BY_ID[id], level);
			}
		}
	}
	
	/**
	 * The array itself must not be null, but null entries are skipped.
	 */
	public static void visitArmor(IEnchantmentModifier visitor, ItemStack[] stacks) {
		ItemStack[] array = stacks;
		int length = stacks.length;
		
		for (int i = 0; i < length; i++) {
			ItemStack stack = array[i];
			applyEnchantments(visitor, stack);
		}
	}
	
	/**
	 * Example: a total of 7 gives (7 + 1) >> 1 = 4 plus nextInt(4), so 4..7; a total of 0 always
	 * gives 0. The + binds before >>, so the fixed half rounds up.
	 */
	public static int getProtectionValue(ItemStack[] stacks, DamageSource source) {
		PROTECTION_STATE.total = 0;
		// The source goes into the field named multiplier and reaches every calcModifierDamage
		// call.
		PROTECTION_STATE.multiplier = source;
		
		visitArmor(PROTECTION_STATE, stacks);
		
		// The cap applies before the roll. At 25 the result is 13 plus 0..12, so 13..25.
		if (PROTECTION_STATE.total > 25) {
			PROTECTION_STATE.total = 25;
		}
		
		// Half of the capped sum plus a random share of the other half
		return (PROTECTION_STATE.total + 1 >> 1) + RANDOM.nextInt((PROTECTION_STATE.total >> 1) + 1);
	}
	
	/**
	 * Sums what each registered enchantment on source's held item contributes against target.
	 */
	public static float getDamageBonus(LivingEntity source, LivingEntity target) {
		DAMAGE_BONUS_STATE.bonus = 0.0F;
		DAMAGE_BONUS_STATE.target = target;
		
		// A null held item leaves the bonus at 0.
		applyEnchantments(DAMAGE_BONUS_STATE, source.getHeldItem());
		
		return DAMAGE_BONUS_STATE.bonus;
	}
	
	/**
	 * The getters below each read one fixed enchantment, from the held item or as the highest
	 * level across getEquipment.
	 */
	public static int getEnchantOneLevel(LivingEntity source, LivingEntity target) {
		return getEnchantmentLevel(Enchantment.ENCHANTMENT_19.id, source.getHeldItem());
	}
	
	public static int getEnchantTwoLevel(LivingEntity source) {
		return getEnchantmentLevel(Enchantment.ENCHANTMENT_20.id, source.getHeldItem());
	}
	
	public static int getEnchantThreeLevel(LivingEntity entity) {
		return getMaxEnchantmentLevel(Enchantment.ENCHANTMENT_5.id, entity.getEquipment());
	}
	
	public static int getEnchantFourLevel(LivingEntity entity) {
		return getEnchantmentLevel(Enchantment.ENCHANTMENT_32.id, entity.getHeldItem());
	}
	
	/**
	 * Comparing with 0 turns the level into a yes or no.
	 */
	public static boolean hasEnchantFive(LivingEntity entity) {
		return getEnchantmentLevel(Enchantment.ENCHANTMENT_33.id, entity.getHeldItem()) > 0;
	}
	
	public static int getEnchantSixLevel(LivingEntity entity) {
		return getEnchantmentLevel(Enchantment.ENCHANTMENT_35.id, entity.getHeldItem());
	}
	
	public static int getEnchantSevenLevel(LivingEntity entity) {
		return getEnchantmentLevel(Enchantment.ENCHANTMENT_21.id, entity.getHeldItem());
	}
	
	public static boolean hasEnchantEight(LivingEntity entity) {
		return getMaxEnchantmentLevel(Enchantment.ENCHANTMENT_6.id, entity.getEquipment()) > 0;
	}
	
	public static int getEnchantNineLevel(LivingEntity entity) {
		return getMaxEnchantmentLevel(Enchantment.ENCHANTMENT_7.id, entity.getEquipment());
	}
	
	/**
	 * Returns the first armor stack in array order with a level above 0, else null.
	 */
	public static ItemStack findItemWithEnchantment(Enchantment enchantment, LivingEntity entity) {
		ItemStack[] armor = entity.getEquipment();
		ItemStack[] array = armor;
		int length = armor.length;
		
		for (int i = 0; i < length; i++) {
			ItemStack stack = array[i];
			// Null slots are skipped here; getEnchantmentLevel would report 0 for them anyway.
			if (stack == null) continue;
			if (getEnchantmentLevel(enchantment.id, stack) > 0) {
				return stack;
			}
		}
		
		return null;
	}
	
	/**
	 * Power must not be negative, or nextInt(power + 1) throws. At power 15, base is 8..30. Base
	 * 30 gives 10 in slot 0, 21 in slot 1 and 30 in other slots, where the floor is power*2.
	 */
	public static int getEnchantmentCost(Random random, int slot, int power, ItemStack stack) {
		// An item with no enchantability costs 0 in every slot.
		if (stack.getItem().getEnchantability() <= 0) {
			return 0;
		}
		if (power > 15) {
			power = 15;
		}
		
		// nextInt(8) + 1 gives 1..8, power >> 1 halves rounding down, and nextInt(power + 1) adds
		// 0..power, so power 0 gives 1..8.
		int base = random.nextInt(8) + 1 + (power >> 1) + random.nextInt(power + 1);
		// Example with base 12 and power 10: slot 0 gives 4, slot 1 gives 24 / 3 + 1 = 9, and any
		// other slot gives max(12, 20) = 20.
		return slot == 0 ? Math.max(base / 3, 1) : slot == 1 ? base * 2 / 3 + 1 : Math.max(base, power * 2);
	}
	
	/**
	 * Changes and returns the same stack object; a null selection leaves any existing enchantments
	 * as they are.
	 */
	public static ItemStack enchantItem(Random random, ItemStack stack, int power) {
		// Selection runs before the kind change, because getAvailableEnchantments only lets books
		// bypass the category check while the kind is still BOOK.
		List enchantments = selectEnchantments(random, stack, power);
        boolean isBook = stack.itemID == Item.book.itemID;
        
        // Books turn into stored items that keep their enchantments separately
        if (isBook) {
            // A book is converted even when nothing was selected.
            stack.itemID = Item.enchantedBook.itemID;
        }
		
		if (enchantments != null) {
			Iterator it = enchantments.iterator();
			
			while (it.hasNext()) {
				EnchantmentData enchantment = (EnchantmentData)it.next();
				// Converted books store each pick through Item.enchantedBook; other items take it
				// on the stack directly.
				if (isBook) {
					Item.enchantedBook.addEnchantment(stack, enchantment);
				} else {
					stack.addEnchantment(enchantment.enchantment, enchantment.enchantmentLevel);
				}
			}
		}
		return stack;
	}
	
	/**
	 * Returns null when the item has no enchantability or no enchantment fits the rolled level.
	 */
	public static List selectEnchantments(Random random, ItemStack stack, int power) {
		Item kind = stack.getItem();
		int enchantability = kind.getEnchantability();
		
		if (enchantability <= 0) {
			return null;
		}
		
		enchantability /= 2;
		// Enchantability 10 halves to 5, then becomes 1 + 0..2 + 0..2, so 1..5.
		enchantability = 1 + random.nextInt((enchantability >> 1) + 1) + random.nextInt((enchantability >> 1) + 1);
		
		// Example: enchantability 10 and power 5 give 6..10; with 8 and a bias of 1.1, (int)(8.8 +
		// 0.5) = 9.
		int randLevel = enchantability + power;
		// The bias lies between 0.85 and 1.15. The + 0.5F rounds the product.
		float randBias = 1.0F + (random.nextFloat() + random.nextFloat() - 1.0F) * 0.15F;
		int rolledLevel = (int)(randLevel * randBias + 0.5F);
		
		// Only a negative power can push the level this low; the clamp keeps at least 1.
		if (rolledLevel < 1) {
			rolledLevel = 1;
		}
		
		ArrayList selected = null;
		// The same rolled level serves every pick; later rounds only shrink this candidate map.
		Map availableEnchantments = getAvailableEnchantments(rolledLevel, stack);
		
		if (availableEnchantments != null && !availableEnchantments.isEmpty()) {
			EnchantmentData firstEnchantment = (EnchantmentData)WeightedRandom.getRandomItem(random, availableEnchantments.values());
			
			if (firstEnchantment != null) {
				selected = new ArrayList();
				// Extra rounds run while nextInt(50) <= chance, and chance halves each round: at
				// level 20 the odds are 21/50, then 11/50, then 6/50, and once chance reaches 0
				// each round still passes 1 time in 50.
				selected.add(firstEnchantment);
				
				// Each extra pick gets less likely as the chance is halved
				for (int chance = rolledLevel; random.nextInt(50) <= chance; chance >>= 1) {
					// This mutates the map, which getAvailableEnchantments builds fresh for this
					// call.
					Iterator enchantmentIt = availableEnchantments.keySet().iterator();
					
					// Drop candidates that clash with any already selected enchantment
					while (enchantmentIt.hasNext()) {
						Integer enchantmentId = (Integer)enchantmentIt.next();
						boolean isCompatible = true;
						Iterator selectedIt = selected.iterator();
						
						while (selectedIt.hasNext()) {
							EnchantmentData enchantmentInstance = (EnchantmentData)selectedIt.next();
							
							if (enchantmentInstance.enchantment.canApplyTogether(Enchantment.ENCHANTMENTS_BY_ID[enchantmentId.intValue()])) {
								continue;
							}
							isCompatible = false;
							break;
						}
						
						if (!isCompatible) {
							// Removing through the iterator avoids a
							// ConcurrentModificationException; dropped candidates stay out for all
							// later rounds.
							enchantmentIt.remove();
						}
					}
					
					// Once every candidate is filtered out, later rounds add nothing.
					if (!availableEnchantments.isEmpty()) {
						EnchantmentData enchantmentInstance = (EnchantmentData)WeightedRandom.getRandomItem(random, availableEnchantments.values());
						selected.add(enchantmentInstance);
					}
				}
			}
		}
		
		return selected;
	}
	
	/**
	 * Returns null rather than an empty map when nothing fits. When several levels of one
	 * enchantment fit the cost window, the highest wins because later puts overwrite.
	 */
	public static Map getAvailableEnchantments(int level, ItemStack stack) {
		// Stays null until the first fit, which is why selectEnchantments checks for null.
		Map available = null;
		Item kind = stack.getItem();
		// Compared with the plain book id, so a stack already turned into a stored item no longer
		// skips the category check.
		boolean isBook = stack.itemID == Item.book.itemID;
		Enchantment[] enchantments = Enchantment.ENCHANTMENTS_BY_ID;
		int length = enchantments.length;
		
		for (int i = 0; i < length; i++) {
			Enchantment enchantment = enchantments[i];
			
			// Books pass regardless of category.
			if (enchantment == null || !enchantment.type.canEnchantItem(kind) && !isBook) {
				continue;
			}
			
			// Example: EnchantmentArrowKnockback's windows 12..37 and 32..57 both hold level 35,
			// and the later put keeps level 2.
			for (int enchantmentLevel = enchantment.getMinLevel(); enchantmentLevel <= enchantment.getMaxLevel(); enchantmentLevel++) {
				if (level < enchantment.getMinEnchantability(enchantmentLevel) || level > enchantment.getMaxEnchantability(enchantmentLevel)) {
					continue;
				}
				if (available == null) {
					available = new HashMap();
				}
				
				// Keyed by id, so each enchantment has at most one entry.
				available.put(Integer.valueOf(enchantment.id), new EnchantmentData(enchantment, enchantmentLevel));
			}
		}
		
		return available;
	}
}
