package unnamed;

/**
 * Stand-in for the engine's minecart with a mob spawner (cart type 4); it rides like an empty cart
 * here.
 */
public class EntityMinecartMobSpawner extends EntityMinecart
{
	public EntityMinecartMobSpawner(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public int getCartType()
	{
		return 4;
	}
}
