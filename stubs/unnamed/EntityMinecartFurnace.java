package unnamed;

/**
 * Stand-in for the engine's minecart with a furnace (cart type 2); it rides like an empty cart
 * here.
 */
public class EntityMinecartFurnace extends EntityMinecart
{
	public EntityMinecartFurnace(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public int getCartType()
	{
		return 2;
	}
}
