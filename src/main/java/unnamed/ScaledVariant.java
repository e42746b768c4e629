/*
 * A potion whose apply and remove change the entity's absorption by the same amount, 4 ×
 * (amplifier + 1). Applying and then removing at one amplifier therefore nets zero.
 */
package unnamed;

public class ScaledVariant extends Potion
{

	public ScaledVariant(int id, boolean bad, int color)
	{
		super(id, bad, color);
	}

	@Override
	public void removeAttributesModifiersFromEntity(LivingEntity entity, BaseAttributeMap attributes, int amplifier)
	{
		// Takes away 4 absorption per amplifier level plus one
		entity.setAbsorptionAmount(entity.getAbsorptionAmount() - (4 * (amplifier + 1)));
		// For example, amplifier 1 subtracts 8. The absorption change comes before the base class
		// handles its own modifiers.
		super.removeAttributesModifiersFromEntity(entity, attributes, amplifier);
	}

	@Override
	public void applyAttributesModifiersToEntity(LivingEntity entity, BaseAttributeMap attributes, int amplifier)
	{
		// Adds 4 absorption per amplifier level plus one
		entity.setAbsorptionAmount(entity.getAbsorptionAmount() + (4 * (amplifier + 1)));
		// For example, amplifier 0 adds 4 and amplifier 2 adds 12.
		super.applyAttributesModifiersToEntity(entity, attributes, amplifier);
	}

}
