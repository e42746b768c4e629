package unnamed;

/**
 * Stand-in for the engine's mob spawner logic: it holds the name of the entity type to spawn
 * and saves it; it spawns nothing here.
 */
public abstract class MobSpawnerBaseLogic
{
	private String entityTypeName = "";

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
	}

	public void readFromNBT(NBTTagCompound tag)
	{
		this.entityTypeName = tag.getString("EntityId");
	}

	public void writeToNBT(NBTTagCompound tag)
	{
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
