package unnamed;

/**
 * Stand-in for the engine's record of the damage an entity took: it keeps the living entity that
 * dealt the most damage so far.
 */
public class CombatTracker
{
	public final LivingEntity fighter;
	private LivingEntity bestAttacker;
	private float bestDamage;

	public CombatTracker(LivingEntity fighter)
	{
		this.fighter = fighter;
	}

	public void trackDamage(DamageSource source, float healthBefore, float damage)
	{
		Entity attacker = source.getEntity();

		if (attacker instanceof LivingEntity && (bestAttacker == null || damage > bestDamage))
		{
			bestAttacker = (LivingEntity) attacker;
			bestDamage = damage;
		}
	}

	public LivingEntity getBestAttacker()
	{
		return bestAttacker;
	}

	/**
	 * The line told when the fighter dies: here always that of a plain death.
	 */
	public ChatComponent getDeathMessage()
	{
		return DamageSource.generic.getDeathMessage(fighter);
	}
}
