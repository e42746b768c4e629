package unnamed;

/**
 * Stand-in for the engine's spawner logic of a spawner block entity.
 */
public class TileEntityMobSpawnerLogic extends MobSpawnerBaseLogic
{
	final SpawnerBlock spawner;

	public TileEntityMobSpawnerLogic(SpawnerBlock spawner)
	{
		this.spawner = spawner;
	}
}
