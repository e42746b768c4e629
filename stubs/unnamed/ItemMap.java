package unnamed;

/**
 * Stand-in for the engine's filled map item: its damage is the map's number; the map's data is
 * kept by the world's map storage (saved with the world's data on the server's side), filled as
 * its holder walks and sent to the holder's side when it changed.
 */
public class ItemMap extends ItemMapBase
{
	public ItemMap(int index)
	{
		super(index);
	}

	/** The map of the stack's number; a new, empty one where the world has none. */
	public MapData getMapData(ItemStack stack, World world)
	{
		if (world.mapStorage == null)
		{
			world.mapStorage = new MapStorage(null);
		}
		String name = "map_" + stack.getItemDamage();
		MapData data = world.mapStorage.get(name);

		// Created on both sides under the stack's number; the engine gives a new map a fresh
		// number.
		if (data == null)
		{
			data = new MapData(name);
			world.mapStorage.put(data);
		}
		return data;
	}

	/** A map in a player's inventory on the server's side is filled around him. */
	public void onUpdate(ItemStack stack, World world, Entity entity, int slot, boolean isCurrentItem)
	{
		// Fills whether or not held; the engine fills only the held map.
		if (!world.isRemote)
		{
			getMapData(stack, world).updateAround(world, entity);
		}
	}

	/** The map's colours (item id, map number, colours), where the player's side has not had them since they changed; else null. */
	public PacketType createMapDataPacket(ItemStack stack, World world, EntityPlayer player)
	{
		MapData data = getMapData(stack, world);
		Integer sent = data.sentVersions.get(player);

		if (sent != null && sent.intValue() == data.version)
		{
			return null;
		}
		data.sentVersions.put(player, Integer.valueOf(data.version));
		return new DataPacket((short) itemID, (short) stack.getItemDamage(), data.colors.clone());
	}

	public PacketType onItemUse(ItemStack stack, World world, EntityPlayer player)
	{
		return createMapDataPacket(stack, world, player);
	}
}
