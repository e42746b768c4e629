package unnamed;

/**
 * Stand-in for the engine's sword item: how much damage it adds.
 */
public class ItemSword extends Item
{
	public final float attackDamage;

	/**
	 * The damage is given directly; the engine derives it from a tool material.
	 */
	public ItemSword(int index, float attackDamage)
	{
		super(index);
		this.attackDamage = attackDamage;
		setMaxStackSize(1);
	}

	public float getAttackDamage()
	{
		return attackDamage;
	}
}
