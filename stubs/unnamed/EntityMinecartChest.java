package unnamed;

/**
 * Stand-in for the engine's minecart with a chest (cart type 1); it rides like an empty cart
 * here.
 */
public class EntityMinecartChest extends EntityMinecart
{
	public EntityMinecartChest(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public int getCartType()
	{
		return 1;
	}
}
