/*
 * Builds a rectangular room piece. The constructor picks a random box, and addComponents asks
 * VillageGenerator for neighbour pieces along each wall, recording a doorway box for each one
 * created. generate then lays a plank floor, clears the space above, carves those doorways and
 * hollows an ellipsoid. addComponents must run before generate, because generate reads the
 * components list to cut the openings.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class BranchPiece extends StructurePiece
{
	/**
	 * Doorway boxes two blocks deep in a wall, one for each neighbour piece that addComponents
	 * creates.
	 */
	public List	components	= new LinkedList();

	public BranchPiece(int componentType, Random random, int x, int z)
	{
		super(componentType);

		// X and Z each reach 7 to 12 blocks past the given corner, and Y runs from 50 up to
		// somewhere between 54 and 59.
		boundingBox = new StructureBoundingBox(x, 50, z, x + 7 + random.nextInt(6), 54 + random.nextInt(6), z + 7 + random.nextInt(6));
	}

	@Override
	public void addComponents(StructurePiece parent, List list, Random random)
	{
		int componentType = getType();
		// Entrance heights are drawn as minY + 1 + nextInt(maxLength), so the floor of 1 keeps
		// nextInt from getting a zero or negative bound.
		int maxLength = boundingBox.getYSize() - 3 - 1;

		if (maxLength <= 0)
			maxLength = 1;

		int offset = 0;

		// Each wall is scanned the same way: jump a random distance, stop once a 3-wide opening
		// would pass the wall's end, request a neighbour there, then skip 4. Direction 2 goes to
		// the minZ wall, 0 to maxZ, 1 to minX and 3 to maxX.
		while (offset < boundingBox.getXSize())
		{
			offset += random.nextInt(boundingBox.getXSize());

			if (offset + 3 > boundingBox.getXSize())
				break;

			StructurePiece child = VillageGenerator.generateNextComponent(parent, list, random, boundingBox.minX + offset, boundingBox.minY + random.nextInt(maxLength) + 1, boundingBox.minZ - 1, 2, componentType);

			if (child != null)
			{
				StructureBoundingBox childBox = child.getBoundingBox();
				// The doorway takes the child's X and Y extent but keeps to this piece's two outer
				// Z layers, so only the shared wall is cut.
				components.add(new StructureBoundingBox(childBox.minX, childBox.minY, boundingBox.minZ, childBox.maxX, childBox.maxY, boundingBox.minZ + 1));
			}

			offset += 4;
		}

		for (offset = 0; offset < boundingBox.getXSize(); offset += 4)
		{
			offset += random.nextInt(boundingBox.getXSize());

			if (offset + 3 > boundingBox.getXSize())
				break;

			StructurePiece child = VillageGenerator.generateNextComponent(parent, list, random, boundingBox.minX + offset, boundingBox.minY + random.nextInt(maxLength) + 1, boundingBox.maxZ + 1, 0, componentType);

			if (child != null)
			{
				StructureBoundingBox childBox = child.getBoundingBox();
				components.add(new StructureBoundingBox(childBox.minX, childBox.minY, boundingBox.maxZ - 1, childBox.maxX, childBox.maxY, boundingBox.maxZ));
			}
		}

		for (offset = 0; offset < boundingBox.getZSize(); offset += 4)
		{
			offset += random.nextInt(boundingBox.getZSize());

			if (offset + 3 > boundingBox.getZSize())
				break;

			StructurePiece child = VillageGenerator.generateNextComponent(parent, list, random, boundingBox.minX - 1, boundingBox.minY + random.nextInt(maxLength) + 1, boundingBox.minZ + offset, 1, componentType);

			if (child != null)
			{
				StructureBoundingBox childBox = child.getBoundingBox();
				components.add(new StructureBoundingBox(boundingBox.minX, childBox.minY, childBox.minZ, boundingBox.minX + 1, childBox.maxY, childBox.maxZ));
			}
		}

		for (offset = 0; offset < boundingBox.getZSize(); offset += 4)
		{
			offset += random.nextInt(boundingBox.getZSize());

			if (offset + 3 > boundingBox.getZSize())
				break;

			StructurePiece child = VillageGenerator.generateNextComponent(parent, list, random, boundingBox.maxX + 1, boundingBox.minY + random.nextInt(maxLength) + 1, boundingBox.minZ + offset, 3, componentType);

			if (child != null)
			{
				StructureBoundingBox childBox = child.getBoundingBox();
				components.add(new StructureBoundingBox(boundingBox.maxX - 1, childBox.minY, childBox.minZ, boundingBox.maxX, childBox.maxY, childBox.maxZ));
			}
		}
	}

	@Override
	public boolean generate(World world, Random random, StructureBoundingBox box)
	{
		if (isLiquidInBox(world, box))
			return false;

		fillWithEdges(world, box, boundingBox.minX, boundingBox.minY, boundingBox.minZ, boundingBox.maxX, boundingBox.minY, boundingBox.maxZ, Block.planks.blockID, 0, true);
		// Clears up to three layers above the floor, stopping at maxY in low boxes.
		fillWithEdges(world, box, boundingBox.minX, boundingBox.minY + 1, boundingBox.minZ, boundingBox.maxX, Math.min(boundingBox.minY + 3, boundingBox.maxY), boundingBox.maxZ, 0, 0, false);

		for (Iterator i = components.iterator(); i.hasNext();)
		{
			StructureBoundingBox childBox = (StructureBoundingBox) i.next();

			// Only the top three layers of each doorway box are cleared.
			fillWithEdges(world, box, childBox.minX, childBox.maxY - 2, childBox.minZ, childBox.maxX, childBox.maxY, childBox.maxZ, 0, 0, false);
		}

		fillEllipsoid(world, box, boundingBox.minX, boundingBox.minY + 4, boundingBox.minZ, boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ, 0, false);

		return true;
	}
}
