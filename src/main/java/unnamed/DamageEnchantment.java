/*
 * A weapon enchantment whose bonus depends on its type index: type 0 adds damage against any mob,
 * type 1 only against undead and type 2 only against arthropods. The type picks a slot in the
 * parallel cost tables and the name table below, so it must be 0, 1 or 2, or those lookups throw.
 */
package unnamed;

public class DamageEnchantment extends Enchantment
{
	public static final String[] DAMAGE_TYPE_NAMES = new String[] {"all", "undead", "arthropods"};
	public static final int[] MIN_COST = new int[] {1, 5, 5};
	public static final int[] COST_PER_LEVEL = new int[] {11, 8, 8};
	public static final int[] MAX_COST_SPAN = new int[] {20, 20, 20};
	public final int type;

	public DamageEnchantment(int id, int weight, int type)
	{
		super(id, weight, EnumEnchantmentType.weapon);
		this.type = type;
	}
	
	@Override
	public int getMinEnchantability(int level)
	{
		// Example: type 1 at level 3 gives 5 + 2 * 8 = 21, and getMaxEnchantability adds 20 to
		// make 41.
		return MIN_COST[this.type] + (level - 1) * COST_PER_LEVEL[this.type];
	}
	
	@Override
	public int getMaxEnchantability(int level)
	{
		return this.getMinEnchantability(level) + MAX_COST_SPAN[this.type];
	}
	
	@Override
	public int getMaxLevel()
	{
		return 5;
	}
	
	@Override
	public float calcDamageByCreature(int level, LivingEntity mob)
	{
		// Type 0 gives 1.25 per level whatever the mob. Types 1 and 2 give 2.5 per level only when
		// the mob's attribute matches, and 0 otherwise, so level 4 against an undead mob gives 10.
		return this.type == 0 ? (float)level * 1.25F : (this.type == 1 && mob.getCreatureAttribute() == EnumCreatureAttribute.UNDEAD ? (float)level * 2.5F : (this.type == 2 && mob.getCreatureAttribute() == EnumCreatureAttribute.ARTHROPOD ? (float)level * 2.5F : 0.0F));
	}
	
	@Override
	public String getName()
	{
		return "enchantment.damage." + DAMAGE_TYPE_NAMES[this.type];
	}
	
	@Override
	public boolean canApplyTogether(Enchantment enchantment)
	{
		// This rejects every other DamageEnchantment, including one of the same type.
		return !(enchantment instanceof DamageEnchantment);
	}
	
	@Override
	public boolean canApply(ItemStack item)
	{
		// Axes are accepted on top of whatever the superclass check allows.
		return item.getItem() instanceof ItemAxe ? true : super.canApply(item);
	}
}
