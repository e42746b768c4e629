package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's table of village buildings: the first-commit houses (SmallHouse,
 * StructureRoom, ComponentVillageHouse4_Garden), each as likely as the others and each up to
 * 2 + size times a village, and the roads (ComponentVillagePathGen) that join them. Nothing is
 * placed more than 112 blocks from the start or more than 50 steps from it.
 */
public class StructureVillagePieces
{
	public static List getStructureList(Random random, int size)
	{
		List list = new ArrayList();
		list.add(new SpawnLimit(SmallHouse.class, 10, 2 + size));
		list.add(new SpawnLimit(StructureRoom.class, 10, 2 + size));
		list.add(new SpawnLimit(ComponentVillageHouse4_Garden.class, 10, 2 + size));
		return list;
	}

	public static boolean isTooFar(VillagePiece start, int x, int z, int type)
	{
		return type > 50 || Math.abs(x - start.getBoundingBox().minX) > 112 || Math.abs(z - start.getBoundingBox().minZ) > 112;
	}

	/**
	 * A house picked by weight among those with room left, facing facing from (x, y, z); it is
	 * added to list and to the start's pending buildings. Null when none fits.
	 */
	public static StructurePiece placeHouse(VillagePiece start, List list, Random random, int x, int y, int z, int facing, int type)
	{
		if (isTooFar(start, x, z, type))
		{
			return null;
		}
		for (int attempt = 0; attempt < 5; ++attempt)
		{
			int total = 0;
			for (Iterator iterator = start.pieces.iterator(); iterator.hasNext();)
			{
				SpawnLimit entry = (SpawnLimit) iterator.next();
				if (entry.hasRoom())
				{
					total += entry.maxPerChunk;
				}
			}
			if (total <= 0)
			{
				return null;
			}
			int pick = random.nextInt(total);
			for (Iterator iterator = start.pieces.iterator(); iterator.hasNext();)
			{
				SpawnLimit entry = (SpawnLimit) iterator.next();
				if (!entry.hasRoom())
				{
					continue;
				}
				pick -= entry.maxPerChunk;
				if (pick < 0)
				{
					StructurePiece piece = entry.canSpawn(type) ? createHouse(entry.type, start, list, random, x, y, z, facing, type + 1) : null;
					if (piece != null)
					{
						// The same kind may be picked again next time, unlike the engine's table,
						// which skips the kind placed last unless it is the only one left and
						// drops a kind once it is full.
						++entry.count;
						list.add(piece);
						start.children.add(piece);
						return piece;
					}
					break;
				}
			}
		}
		// Five failed tries give null here; the engine's table then tries a lamp post at the spot.
		return null;
	}

	public static StructurePiece createHouse(Class type, VillagePiece start, List list, Random random, int x, int y, int z, int facing, int depth)
	{
		if (type == SmallHouse.class)
		{
			return SmallHouse.createPiece(start, list, random, x, y, z, facing, depth);
		}
		if (type == StructureRoom.class)
		{
			return StructureRoom.createPiece(start, list, random, x, y, z, facing, depth);
		}
		if (type == ComponentVillageHouse4_Garden.class)
		{
			return ComponentVillageHouse4_Garden.create(start, list, random, x, y, z, facing, depth);
		}
		return null;
	}

	/**
	 * A road running facing from (x, y, z), as long as fits; it is added to list and to the
	 * start's pending roads. Null when none fits.
	 */
	public static StructurePiece placeSide(VillagePiece start, List list, Random random, int x, int y, int z, int facing, int type)
	{
		if (isTooFar(start, x, z, type))
		{
			return null;
		}
		StructureBoundingBox box = ComponentVillagePathGen.findFreeBox(start, list, random, x, y, z, facing);
		if (box == null || box.minY <= 10)
		{
			return null;
		}
		ComponentVillagePathGen road = new ComponentVillagePathGen(start, type + 1, random, box, facing);
		list.add(road);
		start.others.add(road);
		return road;
	}
}
