package unnamed;

/**
 * Stand-in for the engine's spawner logic of a spawner block entity: it spawns around the block.
 */
public class TileEntityMobSpawnerLogic extends MobSpawnerBaseLogic
{
	final SpawnerBlock spawner;

	public TileEntityMobSpawnerLogic(SpawnerBlock spawner)
	{
		this.spawner = spawner;
	}

	public World getSpawnerWorld()
	{
		return spawner.worldObj;
	}

	public int getSpawnerX()
	{
		return spawner.xCoord;
	}

	public int getSpawnerY()
	{
		return spawner.yCoord;
	}

	public int getSpawnerZ()
	{
		return spawner.zCoord;
	}
}
