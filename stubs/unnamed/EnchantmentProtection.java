package unnamed;

/**
 * Stand-in for the engine's protection enchantment. Nothing is enchanted here, so burning time
 * is not shortened.
 */
public class EnchantmentProtection
{
	public static int getFireTimeForEntity(Entity entity, int ticks)
	{
		return ticks;
	}
}
