/*
 * Holds two entities for one hit: the direct one goes to the superclass, and the indirect one is
 * kept in attacker. getDirectEntity and getEntity return them separately, and the death message
 * names the attacker, or the direct entity when attacker is null.
 */
package unnamed;

public class EntityDamageSource extends DamageSource {
	public Entity attacker;

	public EntityDamageSource(String type, Entity directSource, Entity indirectSource) {
		super(type, directSource);
		attacker = indirectSource;
	}

	@Override
	public Entity getDirectEntity() {
		return directEntity;
	}

	@Override
	public Entity getEntity() {
		return attacker;
	}

	@Override
	public ChatComponent getDeathMessage(LivingEntity victim) {
		String name = attacker == null ? directEntity.getName() : attacker.getName();
		ItemStack weapon = attacker instanceof LivingEntity ? ((LivingEntity) attacker).getHeldItem() : null;
		String deathKey = new StringBuilder("death.attack.").append(damageType).toString();
		String itemKey = new StringBuilder(String.valueOf(deathKey)).append(".item").toString();

		// The item variant needs a custom-named held weapon and an existing key; for a type
		// "arrow", "death.attack.arrow.item" is used only if present, else "death.attack.arrow".
		return weapon != null && weapon.hasCustomName() && StatCollector.has(itemKey)
			? ChatComponent.ofTranslation(itemKey, victim.getName(), name, weapon.getDisplayName())
			: ChatComponent.ofTranslation(deathKey, victim.getName(), name);
	}
}
