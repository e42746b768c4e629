package unnamed;

/**
 * Stand-in for the engine's base of items that send their own data to a player holding them (a
 * map): the server's player asks each of its items isMap whether it is one, and sends what
 * onItemUse gives.
 */
public class ItemMapBase extends Item
{
	public ItemMapBase(int index)
	{
		super(index);
	}

	public boolean isMap()
	{
		return true;
	}

	public PacketType onItemUse(ItemStack stack, World world, EntityPlayer player)
	{
		return null;
	}
}
