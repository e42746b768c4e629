package unnamed;

/**
 * Stand-in for the engine's minecart with a mob spawner (cart type 4): it rides like an empty
 * cart and carries its spawner's logic (PlayerAdapter), which it updates each tick and saves.
 */
public class EntityMinecartMobSpawner extends EntityMinecart
{
	public final MobSpawnerBaseLogic spawnerLogic = new PlayerAdapter(this);

	public EntityMinecartMobSpawner(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public int getCartType()
	{
		return 4;
	}

	public void onUpdate()
	{
		super.onUpdate();
		spawnerLogic.updateSpawner();
	}

	public void readEntityFromNBT(NBTTagCompound tag)
	{
		super.readEntityFromNBT(tag);
		spawnerLogic.readFromNBT(tag);
	}

	public void writeEntityToNBT(NBTTagCompound tag)
	{
		super.writeEntityToNBT(tag);
		spawnerLogic.writeToNBT(tag);
	}
}
