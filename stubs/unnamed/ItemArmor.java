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
	/** Which armor texture set is drawn: 0 leather, 1 chain, 2 iron, 3 diamond, 4 gold. */
	public final int renderIndex;

	public ItemArmor(int index, int armorType, int material, int damageReduceAmount)
	{
		super(index);
		this.armorType = armorType;
		this.material = material;
		this.damageReduceAmount = damageReduceAmount;
		this.renderIndex = new int[] {0, 1, 2, 4, 3}[material];
		setMaxStackSize(1);
	}

	public EnumArmorMaterial getArmorMaterial()
	{
		return EnumArmorMaterial.values()[material];
	}

	/** Takes the dye off leather armor; armor is never dyed here. */
	public void removeColor(ItemStack stack)
	{
	}

	/** The dye colour of leather armor; undyed (white) here. */
	public int getColor(ItemStack stack)
	{
		// Every stack gives white here, where the engine reads leather's dye from the stack's tag;
		// removeColor likewise clears nothing.
		return 0xFFFFFF;
	}
}
