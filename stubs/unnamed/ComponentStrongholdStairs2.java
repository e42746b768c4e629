package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's stronghold entrance piece: a hollow 5x5x5 room of stronghold stone
 * with a doorway at its far end, from which the rest is laid out. It keeps the pieces still to
 * be extended and the kind of piece placed last, and stands for its own portal room.
 */
public class ComponentStrongholdStairs2 extends ComponentStronghold
{
	public StructureStrongholdPieceWeight strongholdPieceWeight;
	public StructurePiece strongholdPortalRoom;
	public List pendingChildren = new ArrayList();

	public ComponentStrongholdStairs2(int type, Random random, int x, int z)
	{
		super(type);
		rotation = random.nextInt(4);
		// This box spans heights 30 to 34; the engine's entrance is a spiral stair from height 64
		// to 74.
		boundingBox = new StructureBoundingBox(x, 30, z, x + 4, 34, z + 4);
		strongholdPortalRoom = this;
	}

	@Override
	public void addComponents(StructurePiece parent, List list, Random random)
	{
		addRandomPiece((ComponentStrongholdStairs2) parent, list, random, 1, 1);
	}

	@Override
	public boolean generate(World world, Random random, StructureBoundingBox box)
	{
		fillWithSelector(world, box, 0, 0, 0, 4, 4, 4, true, random, PieceTable.getEmptyInfo());
		placeDoor(world, random, box, EnumDoor.OPENING, 1, 1, 4);
		return true;
	}
}
