package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's nether fortress generator: the structure generator base with the
 * fortress's own monster list. No fortress is laid out, so no place is ever inside one.
 */
public class MapGenNetherBridge extends MapGenStructure
{
	public final List monsterSpawns = new ArrayList();

	public List getMonsterSpawns()
	{
		return monsterSpawns;
	}

	/**
	 * True where a place lies within the outer box of a fortress.
	 */
	public boolean isFortressFloor(int x, int y, int z)
	{
		for (Object object : structureMap.values())
		{
			StructureStart start = (StructureStart) object;
			if (start != null && start.isValid() && start.getBoundingBox() != null && start.getBoundingBox().contains(x, y, z))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean canSpawnStructureAtCoords(int x, int z)
	{
		return false;
	}

	@Override
	public StructureStart getStructureStart(int x, int z)
	{
		return new StructureStart();
	}
}
