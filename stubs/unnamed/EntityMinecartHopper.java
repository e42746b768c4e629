package unnamed;

/**
 * Stand-in for the engine's minecart with a hopper (cart type 5); it rides like an empty cart
 * here.
 */
public class EntityMinecartHopper extends EntityMinecart
{
	public EntityMinecartHopper(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public int getCartType()
	{
		return 5;
	}

	public String getInvName()
	{
		return "Hopper cart";
	}

	public int getSizeInventory()
	{
		return 5;
	}

	public boolean hasCustomName()
	{
		return false;
	}
}
