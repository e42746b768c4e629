package unnamed;

import com.google.common.collect.Multimap;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Stand-in for the engine's set of attributes of one entity, found by attribute or by name.
 */
public abstract class BaseAttributeMap
{
	public final Map attributes = new LinkedHashMap();
	public final Map attributesByName = new LinkedHashMap();

	public AttributeInstance getAttributeInstance(Property attribute)
	{
		return (AttributeInstance) attributes.get(attribute);
	}

	public AttributeInstance getAttributeInstanceByName(String name)
	{
		return (AttributeInstance) attributesByName.get(name);
	}

	public AttributeInstance registerAttribute(Property attribute)
	{
		if (attributesByName.containsKey(attribute.getName()))
		{
			throw new IllegalArgumentException("Attribute is already registered!");
		}
		AttributeInstance instance = new AttributeInstance(attribute);
		attributes.put(attribute, instance);
		attributesByName.put(attribute.getName(), instance);
		return instance;
	}

	public Collection getAllAttributes()
	{
		return attributesByName.values();
	}

	/**
	 * The map goes from attribute name to modifier; names with no attribute here are skipped.
	 */
	public void removeAttributeModifiers(Multimap modifiers)
	{
		Iterator iterator = modifiers.entries().iterator();

		while (iterator.hasNext())
		{
			Entry entry = (Entry) iterator.next();
			AttributeInstance instance = getAttributeInstanceByName((String) entry.getKey());

			if (instance != null)
			{
				instance.removeModifier((AttributeModifier) entry.getValue());
			}
		}
	}

	public void applyAttributeModifiers(Multimap modifiers)
	{
		Iterator iterator = modifiers.entries().iterator();

		while (iterator.hasNext())
		{
			Entry entry = (Entry) iterator.next();
			AttributeInstance instance = getAttributeInstanceByName((String) entry.getKey());

			if (instance != null)
			{
				instance.removeModifier((AttributeModifier) entry.getValue());
				instance.applyModifier((AttributeModifier) entry.getValue());
			}
		}
	}
}
