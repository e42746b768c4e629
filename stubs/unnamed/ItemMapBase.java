package unnamed;

/**
 * Stand-in for the engine's base of items that send their own data to a player holding them (a
 * map); there is none here, so nothing is sent.
 */
public class ItemMapBase extends Item
{
	public ItemMapBase(int index)
	{
		super(index);
	}

	public PacketType onItemUse(ItemStack stack, World world, EntityPlayer player)
	{
		return null;
	}
}
