package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's base of stronghold pieces: the box check, the doorway kinds, and the
 * next piece joined on straight ahead or to the side (which the piece table picks).
 */
public abstract class ComponentStronghold extends StructurePiece
{
	public ComponentStronghold(int type)
	{
		super(type);
	}

	public static boolean isBoxValid(StructureBoundingBox box)
	{
		return box != null && box.minY > 10;
	}

	public EnumDoor chooseDoorType(Random random)
	{
		// Each kind is equally likely here; the engine gives a bare opening two chances in five
		// and the other kinds one each.
		EnumDoor[] doors = EnumDoor.values();
		return doors[random.nextInt(doors.length)];
	}

	/**
	 * A doorway three wide and three high with its corner at local (x, y, z); a wooden door
	 * stands in its middle.
	 */
	public void placeDoor(World world, Random random, StructureBoundingBox box, EnumDoor door, int x, int y, int z)
	{
		fillWithEdges(world, box, x, y, z, x + 2, y + 2, z, 0, 0, false);
		// Only the wooden door is set; the engine also fills grates with iron bars and sets an
		// iron door with buttons.
		if (door == EnumDoor.WOOD_DOOR)
		{
			placeSpecial(world, box, random, x + 1, y, z, adjustMeta(Block.doorWood.blockID, 1));
		}
	}

	/**
	 * The next piece, straight ahead past the piece's far end, its corner offX along and offY
	 * up.
	 */
	public StructurePiece addRandomPiece(ComponentStrongholdStairs2 start, List list, Random random, int offX, int offY)
	{
		switch (rotation)
		{
			case 0:
				return PieceTable.tryGenerate(start, list, random, boundingBox.minX + offX, boundingBox.minY + offY, boundingBox.maxZ + 1, rotation, getType());
			case 1:
				return PieceTable.tryGenerate(start, list, random, boundingBox.minX - 1, boundingBox.minY + offY, boundingBox.minZ + offX, rotation, getType());
			case 2:
				return PieceTable.tryGenerate(start, list, random, boundingBox.minX + offX, boundingBox.minY + offY, boundingBox.minZ - 1, rotation, getType());
			case 3:
				return PieceTable.tryGenerate(start, list, random, boundingBox.maxX + 1, boundingBox.minY + offY, boundingBox.minZ + offX, rotation, getType());
			default:
				return null;
		}
	}

	/**
	 * The next piece, past the side of the piece at local x 0 for rotations 0 and 1 and at its
	 * far x for 2 and 3, its corner offZ along and offY up; it leads off to the right of the way
	 * in.
	 */
	public StructurePiece getNextComponentZ(ComponentStrongholdStairs2 start, List list, Random random, int offY, int offZ)
	{
		switch (rotation)
		{
			case 0:
				return PieceTable.tryGenerate(start, list, random, boundingBox.minX - 1, boundingBox.minY + offY, boundingBox.minZ + offZ, 1, getType());
			case 1:
				return PieceTable.tryGenerate(start, list, random, boundingBox.minX + offZ, boundingBox.minY + offY, boundingBox.minZ - 1, 2, getType());
			case 2:
				return PieceTable.tryGenerate(start, list, random, boundingBox.maxX + 1, boundingBox.minY + offY, boundingBox.minZ + offZ, 3, getType());
			case 3:
				return PieceTable.tryGenerate(start, list, random, boundingBox.minX + offZ, boundingBox.minY + offY, boundingBox.maxZ + 1, 0, getType());
			default:
				return null;
		}
	}
}
