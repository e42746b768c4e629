package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's record of the damage an entity took: one CombatEntry a hit (its
 * source, when, the health before, the damage and how far the entity had fallen). A hit more than
 * 100 ticks after the last one starts a new fight. The living entity that dealt the most damage
 * is the best attacker, and the last hit tells the death message.
 */
public class CombatTracker
{
	public final LivingEntity fighter;
	public final List<CombatEntry> entries = new ArrayList<CombatEntry>();

	public CombatTracker(LivingEntity fighter)
	{
		this.fighter = fighter;
	}

	public void trackDamage(DamageSource source, float healthBefore, float damage)
	{
		if (!entries.isEmpty() && fighter.ticksExisted - entries.get(entries.size() - 1).index > 100)
		{
			entries.clear();
		}
		entries.add(new CombatEntry(source, fighter.ticksExisted, healthBefore, damage, null, fighter.fallDistance));
	}

	public LivingEntity getBestAttacker()
	{
		LivingEntity best = null;
		float bestDamage = 0.0F;

		for (CombatEntry entry : entries)
		{
			if (entry.isEntity() && entry.getType().getEntity() instanceof LivingEntity && (best == null || entry.getDistanceSq() > bestDamage))
			{
				best = (LivingEntity) entry.getType().getEntity();
				bestDamage = entry.getDistanceSq();
			}
		}
		return best;
	}

	/**
	 * The line told when the fighter dies: that of the last hit's source, or of a plain death
	 * when nothing hit it.
	 */
	public ChatComponent getDeathMessage()
	{
		// Only the last hit's source speaks here; the engine's tracker also builds messages for
		// falls, naming how the fall began and any entity that caused it.
		return (entries.isEmpty() ? DamageSource.generic : entries.get(entries.size() - 1).getType()).getDeathMessage(fighter);
	}
}
