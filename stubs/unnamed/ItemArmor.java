package unnamed;

/**
 * Stand-in for the engine's armor item: where it is worn (0 head, 1 body, 2 legs, 3 feet), what it
 * is made of (0 leather, 1 chain, 2 iron, 3 gold, 4 diamond) and how much damage it takes off.
 */
public class ItemArmor extends Item
{
	public final int armorType;
	public final int material;
	public final int damageReduceAmount;

	public ItemArmor(int index, int armorType, int material, int damageReduceAmount)
	{
		super(index);
		this.armorType = armorType;
		this.material = material;
		this.damageReduceAmount = damageReduceAmount;
		setMaxStackSize(1);
	}
}
