package unnamed;

/**
 * Stand-in for the engine's mob spawner logic: it holds the name of the entity type to spawn
 * and saves it. While a player is within 16 blocks, it makes two of its kind around the spawner
 * where that kind may spawn, unless six are near already, then waits 20 to 40 seconds.
 */
public abstract class MobSpawnerBaseLogic
{
	private String entityTypeName = "";
	/** Ticks until the next spawn. */
	public int spawnDelay = 20;

	public abstract World getSpawnerWorld();

	public abstract int getSpawnerX();

	public abstract int getSpawnerY();

	public abstract int getSpawnerZ();

	public String getEntityNameToSpawn()
	{
		return entityTypeName;
	}

	public void setEntityType(String name)
	{
		this.entityTypeName = name;
	}

	public void updateSpawner()
	{
		World world = getSpawnerWorld();
		double x = getSpawnerX() + 0.5D, y = getSpawnerY(), z = getSpawnerZ() + 0.5D;
		if (world.isRemote || world.getClosestPlayer(x, y, z, 16.0D) == null || --spawnDelay > 0)
		{
			return;
		}
		spawnDelay = 400 + world.rand.nextInt(400);
		// Two tries a round here; the engine's spawner makes four by default.
		for (int i = 0; i < 2; ++i)
		{
			Entity entity = EntityList.createEntityByName(entityTypeName, world);
			if (entity == null || world.getEntitiesWithinAABB(entity.getClass(), AxisAlignedBB.getBoundingBox(x - 4.0D, y - 2.0D, z - 4.0D, x + 4.0D, y + 2.0D, z + 4.0D)).size() >= 6)
			{
				return;
			}
			entity.setLocationAndAngles(x + world.rand.nextInt(7) - 3, y + world.rand.nextInt(3) - 1, z + world.rand.nextInt(7) - 3, world.rand.nextFloat() * 360.0F, 0.0F);
			if (!(entity instanceof AbstractMob) || ((AbstractMob) entity).canSpawnHere())
			{
				world.spawnEntityInWorld(entity);
			}
		}
	}

	public void readFromNBT(NBTTagCompound tag)
	{
		this.entityTypeName = tag.getString("EntityId");
	}

	public void writeToNBT(NBTTagCompound tag)
	{
		// Only the entity name is saved here; the engine's spawner also writes its delay and its
		// spawn settings.
		tag.putString("EntityId", getEntityNameToSpawn());
	}

	/**
	 * No spawner event is handled here.
	 */
	public boolean setDelayToMin(int event)
	{
		return false;
	}
}
