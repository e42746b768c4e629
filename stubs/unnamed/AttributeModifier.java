package unnamed;

import java.util.UUID;

/**
 * Stand-in for the engine's attribute modifier: an id, a name, an amount and how it applies
 * (0 adds to the base, 1 adds that share of the summed base, 2 multiplies the total by one plus
 * the amount). Unsaved modifiers are left out when attributes are written.
 */
public class AttributeModifier
{
	public final UUID id;
	public final String name;
	public final double amount;
	public final int operation;
	public boolean isSaved = true;

	/**
	 * Nothing is checked here, unlike the engine, which rejects an empty name or an operation
	 * outside 0 to 2.
	 */
	public AttributeModifier(UUID id, String name, double amount, int operation)
	{
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	/**
	 * A modifier with a fresh random id.
	 */
	public AttributeModifier(String name, double amount, int operation)
	{
		this(UUID.randomUUID(), name, amount, operation);
	}

	public UUID getID()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public double getAmount()
	{
		return amount;
	}

	public int getOperation()
	{
		return operation;
	}

	public boolean isSaved()
	{
		return isSaved;
	}

	public AttributeModifier setSaved(boolean saved)
	{
		this.isSaved = saved;
		return this;
	}

}
