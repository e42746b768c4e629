package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the engine's attribute value on one entity: a base value and the modifiers on it,
 * giving a value clamped by the attribute.
 */
public class AttributeInstance
{
	public final Property attribute;
	public double baseValue;
	public final Map modifiers = new LinkedHashMap();

	public AttributeInstance(Property attribute)
	{
		this.attribute = attribute;
		this.baseValue = attribute.getValue();
	}

	public Property getAttribute()
	{
		return attribute;
	}

	public double getBaseValue()
	{
		return baseValue;
	}

	/**
	 * The value is recomputed on every read and changes are reported nowhere, unlike the engine,
	 * which caches it and marks the instance changed for its attribute map.
	 */
	public void setBaseValue(double value)
	{
		this.baseValue = value;
	}

	public AttributeModifier getModifier(UUID id)
	{
		return (AttributeModifier) modifiers.get(id);
	}

	public Collection getModifiers()
	{
		return modifiers.values();
	}

	public void applyModifier(AttributeModifier modifier)
	{
		if (modifiers.containsKey(modifier.getID()))
		{
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		}
		modifiers.put(modifier.getID(), modifier);
	}

	public void removeModifier(AttributeModifier modifier)
	{
		modifiers.remove(modifier.getID());
	}

	public double getAttributeValue()
	{
		double sum = baseValue;

		for (Object each : modifiers.values())
		{
			AttributeModifier modifier = (AttributeModifier) each;
			if (modifier.getOperation() == 0) sum += modifier.getAmount();
		}

		double value = sum;

		for (Object each : modifiers.values())
		{
			AttributeModifier modifier = (AttributeModifier) each;
			if (modifier.getOperation() == 1) value += sum * modifier.getAmount();
		}

		for (Object each : modifiers.values())
		{
			AttributeModifier modifier = (AttributeModifier) each;
			if (modifier.getOperation() == 2) value *= 1.0D + modifier.getAmount();
		}

		return attribute.transform(value);
	}
}
