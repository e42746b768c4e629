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
}
