package unnamed;

/**
 * Stand-in for the engine's mark of a creature that attacks from a distance.
 */
public interface IRangedAttackMob
{
	void attackEntityWithRangedAttack(LivingEntity target, float power);
}
