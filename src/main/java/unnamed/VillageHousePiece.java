package unnamed;

import java.util.List;
import java.util.Random;

public class VillageHousePiece extends ComponentStronghold
{

	public final EnumDoor opening;

	public VillageHousePiece(int i, Random random, StructureBoundingBox boundingBox, int i1)
	{
		super(i);
		orientation = i1;
		// The opening is chosen once, so every postProcess call places the same one.
		opening = pickOpening(random);
		this.boundingBox = boundingBox;
	}

	@Override
	public void addComponents(StructurePiece parent, List list, Random random)
	{
		placeRoom((ComponentStrongholdStairs2)parent, list, random, 1, 1);
	}

	public static VillageHousePiece createPiece(List list, Random random, int i, int i1, int i2, int i3, int i4)
	{
		StructureBoundingBox boundingBox = StructureBoundingBox.orientBox(i, i1, i2, -1, -7, 0, 5, 11, 8, i3);
		// Returns null when the box is invalid or overlaps an existing piece, so callers must
		// check for null.
		return isValid(boundingBox) && StructurePiece.findCollision(list, boundingBox) == null ? new VillageHousePiece(i4, random, boundingBox, i3) : null;
	}

	@Override
	public boolean postProcess(World world, Random random, StructureBoundingBox box)
	{
		// Returns false without placing anything when the location is rejected.
		if(isInvalidLocation(world, box))
		{
			return false;
		}
		generateBox(world, box, 0, 0, 0, 4, 10, 7, true, random, RandomSpawnSetup.getDefault());
		placeOpening(world, random, box, opening, 1, 7, 0);
		placeOpening(world, random, box, EnumDoor.OPENING, 1, 1, 7);
		int j = getMetaFor(Block.PLANKS.icon, 2);
		// Builds a three-wide plank stair. Each step drops one in the second coordinate (6 down to
		// 1) and advances one in the third (1 to 6). Stone fills under the first five steps.
		for(int i = 0; i < 6; i++)
		{
			placeBlock(world, Block.PLANKS.icon, j, 1, 6 - i, 1 + i, box);
			placeBlock(world, Block.PLANKS.icon, j, 2, 6 - i, 1 + i, box);
			placeBlock(world, Block.PLANKS.icon, j, 3, 6 - i, 1 + i, box);
			if(i < 5)
			{
				placeBlock(world, Block.STONE.icon, 0, 1, 5 - i, 1 + i, box);
				placeBlock(world, Block.STONE.icon, 0, 2, 5 - i, 1 + i, box);
				placeBlock(world, Block.STONE.icon, 0, 3, 5 - i, 1 + i, box);
			}
		}

		return true;
	}
}
