package unnamed;

/**
 * Stand-in for the engine's filled map item: the map data a stack shows (a fresh, empty one
 * here, as no maps are drawn).
 */
public class ItemMap extends Item
{
	public ItemMap(int index)
	{
		super(index);
	}

	public MapData getMapData(ItemStack stack, World world)
	{
		return new MapData("map_" + stack.getItemDamage());
	}

	/** The packet telling the player what the map shows, or null: none is sent here. */
	public PacketType createMapDataPacket(ItemStack stack, World world, EntityPlayer player)
	{
		return null;
	}
}
