package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's nether fortress generator: the structure generator base with the
 * fortress's own monster list. In each square of 16 x 16 chunks one chunk in three squares starts
 * a fortress, laid out from a crossing (ComponentNetherBridgeStartPiece) piece by piece.
 */
public class MapGenNetherBridge extends MapGenStructure
{
	/**
	 * Left empty here; the engine's fortress list holds its blazes, zombie pigmen, magma cubes and
	 * skeletons, so nothing fortress-specific spawns through this stub.
	 */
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
		int cellX = x >> 4;
		int cellZ = z >> 4;
		rand.setSeed((long) (cellX ^ cellZ << 4) ^ worldObj.getSeed());
		return rand.nextInt(3) == 0 && x == (cellX << 4) + 4 + rand.nextInt(8) && z == (cellZ << 4) + 4 + rand.nextInt(8);
	}

	@Override
	public StructureStart getStructureStart(int x, int z)
	{
		StructureStart start = new StructureStart();
		ComponentNetherBridgeStartPiece first = new ComponentNetherBridgeStartPiece(rand, (x << 4) + 2, (z << 4) + 2);
		start.pieces.add(first);
		first.addComponents(first, start.pieces, rand);
		while (!first.pendingChildren.isEmpty())
		{
			StructurePiece piece = (StructurePiece) first.pendingChildren.remove(rand.nextInt(first.pendingChildren.size()));
			piece.addComponents(first, start.pieces, rand);
		}
		start.finalizePieces();
		return start;
	}
}
