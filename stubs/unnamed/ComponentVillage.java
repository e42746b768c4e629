package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's base of village pieces: the box check, the ground level a house is
 * seated on, the houses branching off both sides of a road, and the villagers a house places.
 */
public abstract class ComponentVillage extends StructurePiece
{
	public ComponentVillage(VillagePiece startPiece, int type)
	{
		super(type);
	}

	public static boolean isBoxValid(StructureBoundingBox box)
	{
		return box != null && box.minY > 10;
	}

	/**
	 * The mean height of the top blocks under the piece, over the columns that lie in box; -1
	 * when none does.
	 */
	public int findGroundLevel(World world, StructureBoundingBox box)
	{
		// The engine never takes a column below the world's average ground level; here the raw
		// heights from getTopY are averaged with no floor.
		int total = 0;
		int count = 0;
		for (int z = boundingBox.minZ; z <= boundingBox.maxZ; ++z)
		{
			for (int x = boundingBox.minX; x <= boundingBox.maxX; ++x)
			{
				if (box.contains(x, 64, z))
				{
					total += world.getTopY(x, z);
					++count;
				}
			}
		}
		return count == 0 ? -1 : total / count;
	}

	/**
	 * A house on the piece's left side (local x -1), offset along the piece's length.
	 */
	public StructurePiece tryBranchA(VillagePiece start, List list, Random random, int yOffset, int offset)
	{
		switch (rotation)
		{
			case 0:
			case 2:
				return StructureVillagePieces.placeHouse(start, list, random, boundingBox.minX - 1, boundingBox.minY + yOffset, boundingBox.minZ + offset, 1, getType());
			default:
				return StructureVillagePieces.placeHouse(start, list, random, boundingBox.minX + offset, boundingBox.minY + yOffset, boundingBox.minZ - 1, 2, getType());
		}
	}

	/**
	 * A house on the piece's right side (local x past its width), offset along the piece's length.
	 */
	public StructurePiece tryBranchB(VillagePiece start, List list, Random random, int yOffset, int offset)
	{
		switch (rotation)
		{
			case 0:
			case 2:
				return StructureVillagePieces.placeHouse(start, list, random, boundingBox.maxX + 1, boundingBox.minY + yOffset, boundingBox.minZ + offset, 3, getType());
			default:
				return StructureVillagePieces.placeHouse(start, list, random, boundingBox.minX + offset, boundingBox.minY + yOffset, boundingBox.maxZ + 1, 0, getType());
		}
	}

	/**
	 * The block a road is paved with in this village; the same everywhere here.
	 */
	public int getBlockState(int id, int meta)
	{
		// The engine swaps in sandstone blocks for desert villages; here every id comes back
		// unchanged.
		return id;
	}

	/** How many of its villagers the piece has placed. */
	public int villagersSpawned;

	/**
	 * Places the piece's count villagers (of the kind getLimit gives), side by side from (x, y, z)
	 * in the piece, as far as the box being built reaches; each only once.
	 */
	public void placeDecorations(World world, StructureBoundingBox box, int x, int y, int z, int count)
	{
		for (int i = villagersSpawned; i < count; ++i)
		{
			int worldX = transformX(x + i, z);
			int worldY = transformY(y);
			int worldZ = transformZ(x + i, z);

			if (!box.contains(worldX, worldY, worldZ))
			{
				break;
			}
			++villagersSpawned;
			VillagerEntity villager = new VillagerEntity(world, getLimit(i));
			villager.setLocationAndAngles(worldX + 0.5D, worldY, worldZ + 0.5D, 0.0F, 0.0F);
			world.spawnEntityInWorld(villager);
		}
	}

	/**
	 * The kind of villager that lives in the piece.
	 */
	public int getLimit(int count)
	{
		return 0;
	}
}
