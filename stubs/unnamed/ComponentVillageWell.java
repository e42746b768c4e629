package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's village well piece: a 6x6 box at the start point that builds nothing
 * and starts a road from each of its four sides.
 */
public class ComponentVillageWell extends ComponentVillage
{
	public VillagePiece startPiece;

	public ComponentVillageWell(VillagePiece startPiece, int type, Random random, int x, int z)
	{
		super(startPiece, type);
		this.startPiece = startPiece;
		rotation = random.nextInt(4);
		boundingBox = new StructureBoundingBox(x, 64, z, x + 5, 78, z + 5);
	}

	@Override
	public void addComponents(StructurePiece parent, List list, Random random)
	{
		VillagePiece start = (VillagePiece) parent;
		StructureVillagePieces.placeSide(start, list, random, boundingBox.minX - 1, boundingBox.minY, boundingBox.minZ + 1, 1, getType());
		StructureVillagePieces.placeSide(start, list, random, boundingBox.maxX + 1, boundingBox.minY, boundingBox.minZ + 1, 3, getType());
		StructureVillagePieces.placeSide(start, list, random, boundingBox.minX + 1, boundingBox.minY, boundingBox.minZ - 1, 2, getType());
		StructureVillagePieces.placeSide(start, list, random, boundingBox.minX + 1, boundingBox.minY, boundingBox.maxZ + 1, 0, getType());
	}

	@Override
	public boolean generate(World world, Random random, StructureBoundingBox box)
	{
		// Builds nothing and reports success; the game's well places its blocks here.
		return true;
	}
}
