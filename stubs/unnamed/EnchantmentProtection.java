package unnamed;

/**
 * Stand-in for the engine's protection enchantments (type 0 to 4 say against what). Protection
 * is not counted here, so burning time is not shortened and explosions push as hard as they hit.
 */
public class EnchantmentProtection extends Enchantment
{
	public final int protectionType;

	public EnchantmentProtection(int id, int weight, int protectionType)
	{
		super(id, weight, protectionType == 3 ? EnumEnchantmentType.armor_head : EnumEnchantmentType.armor);
		this.protectionType = protectionType;
	}

	public static int getFireTimeForEntity(Entity entity, int ticks)
	{
		// The real class shortens this by the armour's fire protection.
		return ticks;
	}

	public static double getKnockback(Entity entity, double strength)
	{
		return strength;
	}
}
