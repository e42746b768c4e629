/*
 * A stair piece in an oriented 5 by 11 by 8 box. createPiece returns null when the box is invalid
 * or overlaps a piece in the list. generate empties the box, places a chosen door at its front and
 * a plain opening at its back, and lays a staircase between them.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class VillageHousePiece extends ComponentStronghold
{

	public final EnumDoor opening;

	public VillageHousePiece(int i, Random random, StructureBoundingBox boundingBox, int i1)
	{
		super(i);
		rotation = i1;
		opening = chooseDoorType(random);
		this.boundingBox = boundingBox;
	}

	@Override
	public void addComponents(StructurePiece parent, List list, Random random)
	{
		addRandomPiece((ComponentStrongholdStairs2)parent, list, random, 1, 1);
	}

	public static VillageHousePiece createPiece(List list, Random random, int i, int i1, int i2, int i3, int i4)
	{
		StructureBoundingBox boundingBox = StructureBoundingBox.orientedBox(i, i1, i2, -1, -7, 0, 5, 11, 8, i3);
		return isBoxValid(boundingBox) && StructurePiece.findIntersecting(list, boundingBox) == null ? new VillageHousePiece(i4, random, boundingBox, i3) : null;
	}

	@Override
	public boolean generate(World world, Random random, StructureBoundingBox box)
	{
		// Liquid anywhere in the box stops generation before any block is placed.
		if(isLiquidInBox(world, box))
		{
			return false;
		}
		fillWithSelector(world, box, 0, 0, 0, 4, 10, 7, true, random, PieceTable.getEmptyInfo());
		placeDoor(world, random, box, opening, 1, 7, 0);
		placeDoor(world, random, box, EnumDoor.OPENING, 1, 1, 7);
		int j = adjustMeta(Block.stairsWoodOak.blockID, 2);
		// Step i sits at height 6 - i and depth 1 + i across x 1 to 3, so steps descend from
		// height 6 to 1; the first five steps get stone one block below.
		for(int i = 0; i < 6; i++)
		{
			placeBlock(world, Block.stairsWoodOak.blockID, j, 1, 6 - i, 1 + i, box);
			placeBlock(world, Block.stairsWoodOak.blockID, j, 2, 6 - i, 1 + i, box);
			placeBlock(world, Block.stairsWoodOak.blockID, j, 3, 6 - i, 1 + i, box);
			if(i < 5)
			{
				placeBlock(world, Block.stone.blockID, 0, 1, 5 - i, 1 + i, box);
				placeBlock(world, Block.stone.blockID, 0, 2, 5 - i, 1 + i, box);
				placeBlock(world, Block.stone.blockID, 0, 3, 5 - i, 1 + i, box);
			}
		}

		return true;
	}
}
