package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's base of nether fortress pieces: the box check, the chest contents and
 * the next piece joined on ahead or to either side, picked by weight from the start's table of
 * bridge pieces (outside) or corridor pieces (inside).
 */
public abstract class ComponentNetherBridgePiece extends StructurePiece
{
	/** What a fortress chest is filled from. */
	public static final LootEntry[] chestLoot = {new LootEntry(Item.diamond.itemID, 0, 1, 3, 5), new LootEntry(Item.ingotIron.itemID, 0, 1, 5, 5),
		new LootEntry(Item.ingotGold.itemID, 0, 1, 3, 15), new LootEntry(Item.flintAndSteel.itemID, 0, 1, 1, 5)};

	public ComponentNetherBridgePiece(int type)
	{
		super(type);
	}

	public static boolean isAboveGround(StructureBoundingBox box)
	{
		return box != null && box.minY > 10;
	}

	/** The next piece, straight ahead past the piece's far end, its corner offX along and offY up. */
	public StructurePiece getNextComponentNormal(ComponentNetherBridgeStartPiece start, List list, Random random, int offX, int offY, boolean inside)
	{
		switch (rotation)
		{
			case 0:
				return joinPiece(start, list, random, boundingBox.minX + offX, boundingBox.minY + offY, boundingBox.maxZ + 1, rotation, inside);
			case 1:
				return joinPiece(start, list, random, boundingBox.minX - 1, boundingBox.minY + offY, boundingBox.minZ + offX, rotation, inside);
			case 2:
				return joinPiece(start, list, random, boundingBox.minX + offX, boundingBox.minY + offY, boundingBox.minZ - 1, rotation, inside);
			default:
				return joinPiece(start, list, random, boundingBox.maxX + 1, boundingBox.minY + offY, boundingBox.minZ + offX, rotation, inside);
		}
	}

	/** The next piece, past the side at local x 0, its corner offZ along and offY up. */
	public StructurePiece getNextComponentX(ComponentNetherBridgeStartPiece start, List list, Random random, int offY, int offZ, boolean inside)
	{
		if (rotation == 0 || rotation == 2)
		{
			return joinPiece(start, list, random, boundingBox.minX - 1, boundingBox.minY + offY, boundingBox.minZ + offZ, 1, inside);
		}
		return joinPiece(start, list, random, boundingBox.minX + offZ, boundingBox.minY + offY, boundingBox.minZ - 1, 2, inside);
	}

	/** The next piece, past the side at the piece's far x, its corner offZ along and offY up. */
	public StructurePiece getNextComponentZ(ComponentNetherBridgeStartPiece start, List list, Random random, int offY, int offZ, boolean inside)
	{
		if (rotation == 0 || rotation == 2)
		{
			return joinPiece(start, list, random, boundingBox.maxX + 1, boundingBox.minY + offY, boundingBox.minZ + offZ, 3, inside);
		}
		return joinPiece(start, list, random, boundingBox.minX + offZ, boundingBox.minY + offY, boundingBox.maxZ + 1, 0, inside);
	}

	/**
	 * Joins a piece from the start's table at the place, facing the way given: five draws by
	 * weight among the kinds still under their limit, a kind that may not follow itself skipped
	 * right after itself; none past seven pieces deep or 112 blocks from the start.
	 */
	private StructurePiece joinPiece(ComponentNetherBridgeStartPiece start, List list, Random random, int x, int y, int z, int facing, boolean inside)
	{
		// Here a chain gets nothing past seven deep or 112 blocks out. The engine stops at depth
		// 30 and closes the way with an end piece.
		if (getType() >= 7 || Math.abs(x - start.getBoundingBox().minX) > 112 || Math.abs(z - start.getBoundingBox().minZ) > 112)
		{
			return null;
		}
		List weights = inside ? start.corridorWeights : start.bridgeWeights;
		for (int attempt = 0; attempt < 5; ++attempt)
		{
			int total = 0;
			for (Object object : weights)
			{
				total += ((SpawnEntry) object).canSpawn() ? ((SpawnEntry) object).id : 0;
			}
			if (total <= 0)
			{
				return null;
			}
			int pick = random.nextInt(total);
			for (Object object : weights)
			{
				SpawnEntry entry = (SpawnEntry) object;
				if (!entry.canSpawn() || (pick -= entry.id) >= 0)
				{
					continue;
				}
				StructurePiece piece = entry == start.lastPlaced && !entry.persistent ? null : createPiece(entry.entityClass, list, random, x, y, z, facing, getType() + 1);
				if (piece != null)
				{
					++entry.count;
					start.lastPlaced = entry;
					list.add(piece);
					start.pendingChildren.add(piece);
					return piece;
				}
				break;
			}
		}
		// When no kind is drawn, null comes back. The engine places an end piece instead.
		return null;
	}

	private static StructurePiece createPiece(Class kind, List list, Random random, int x, int y, int z, int facing, int depth)
	{
		// The engine's chest loot and tables hold more kinds than these.
		if (kind == CrossPiece.class) return CrossPiece.createPiece(list, random, x, y, z, facing, depth);
		if (kind == RoofPiece.class) return RoofPiece.createPiece(list, random, x, y, z, facing, depth);
		if (kind == ComponentNetherBridgeStairs.class) return ComponentNetherBridgeStairs.createPiece(list, random, x, y, z, facing, depth);
		if (kind == MazePiece.class) return MazePiece.create(list, random, x, y, z, facing, depth);
		if (kind == VillageHouse.class) return VillageHouse.createPiece(list, random, x, y, z, facing, depth);
		if (kind == ComponentNetherBridgeCorridor.class) return ComponentNetherBridgeCorridor.createPiece(list, random, x, y, z, facing, depth);
		if (kind == NetherBridgeCorridorPiece.class) return NetherBridgeCorridorPiece.createPiece(list, random, x, y, z, facing, depth);
		return SmallRoom.create(list, random, x, y, z, facing, depth);
	}
}
