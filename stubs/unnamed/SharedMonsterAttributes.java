package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

/**
 * Stand-in for the engine's shared entity attributes and their saved form: a list of compounds,
 * one an attribute, with its name, base value and saved modifiers.
 */
public class SharedMonsterAttributes
{
	public static final Property maxHealth = new RangedAttribute("generic.maxHealth", 20.0D, 0.0D, Double.MAX_VALUE).setEnabled(true);
	public static final Property knockbackResistance = new RangedAttribute("generic.knockbackResistance", 0.0D, 0.0D, 1.0D);
	public static final Property MOVEMENT_SPEED = new RangedAttribute("generic.movementSpeed", 0.7D, 0.0D, Double.MAX_VALUE).setEnabled(true);
	public static final Property followRange = new RangedAttribute("generic.followRange", 32.0D, 0.0D, 2048.0D);
	public static final Property ATTACK_DAMAGE = new RangedAttribute("generic.attackDamage", 2.0D, 0.0D, Double.MAX_VALUE);

	public static ListTag writeBaseAttributeMapToNBT(BaseAttributeMap map)
	{
		ListTag list = new ListTag();
		Iterator iterator = map.getAllAttributes().iterator();

		while (iterator.hasNext())
		{
			list.add(writeAttributeInstanceToNBT((AttributeInstance) iterator.next()));
		}
		return list;
	}

	private static NBTTagCompound writeAttributeInstanceToNBT(AttributeInstance instance)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.putString("Name", instance.getAttribute().getName());
		tag.putDouble("Base", instance.getBaseValue());
		Collection modifiers = instance.getModifiers();

		if (!modifiers.isEmpty())
		{
			ListTag list = new ListTag();
			Iterator iterator = modifiers.iterator();

			while (iterator.hasNext())
			{
				AttributeModifier modifier = (AttributeModifier) iterator.next();

				if (modifier.isSaved())
				{
					list.add(writeAttributeModifierToNBT(modifier));
				}
			}
			tag.put("Modifiers", list);
		}
		return tag;
	}

	private static NBTTagCompound writeAttributeModifierToNBT(AttributeModifier modifier)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.putString("Name", modifier.getName());
		tag.putDouble("Amount", modifier.getAmount());
		tag.putInt("Operation", modifier.getOperation());
		tag.putLong("UUIDMost", modifier.getID().getMostSignificantBits());
		tag.putLong("UUIDLeast", modifier.getID().getLeastSignificantBits());
		return tag;
	}

	/**
	 * Attributes the map does not have are reported to the log and skipped.
	 */
	public static void loadAttributesFromNBT(BaseAttributeMap map, ListTag list, LogAgent log)
	{
		for (int i = 0; i < list.size(); ++i)
		{
			NBTTagCompound tag = (NBTTagCompound) list.get(i);
			AttributeInstance instance = map.getAttributeInstanceByName(tag.getString("Name"));

			if (instance != null)
			{
				instance.setBaseValue(tag.getDouble("Base"));

				if (tag.contains("Modifiers"))
				{
					ListTag modifiers = tag.getList("Modifiers");

					for (int j = 0; j < modifiers.size(); ++j)
					{
						AttributeModifier modifier = readAttributeModifierFromNBT((NBTTagCompound) modifiers.get(j));
						AttributeModifier old = instance.getModifier(modifier.getID());

						if (old != null)
						{
							instance.removeModifier(old);
						}
						instance.applyModifier(modifier);
					}
				}
			}
			else if (log != null)
			{
				log.logWarning("Ignoring unknown attribute '" + tag.getString("Name") + "'");
			}
		}
	}

	public static AttributeModifier readAttributeModifierFromNBT(NBTTagCompound tag)
	{
		UUID id = new UUID(tag.getLong("UUIDMost"), tag.getLong("UUIDLeast"));
		return new AttributeModifier(id, tag.getString("Name"), tag.getDouble("Amount"), tag.getInt("Operation"));
	}
}
