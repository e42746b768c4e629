package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

/**
 * Stand-in for the engine's laid-out structure: its pieces and the box around them all. The
 * structure generator places the pieces chunk by chunk as the world is decorated.
 */
public class StructureStart
{
	public LinkedList pieces = new LinkedList();
	public StructureBoundingBox boundingBox;

	public LinkedList getComponents()
	{
		return pieces;
	}

	public StructureBoundingBox getBoundingBox()
	{
		return boundingBox;
	}

	/**
	 * Sets the box to the smallest one holding every piece.
	 */
	public void finalizePieces()
	{
		boundingBox = null;
		for (Object object : pieces)
		{
			StructureBoundingBox box = ((StructurePiece) object).getBoundingBox();
			if (boundingBox == null)
			{
				boundingBox = new StructureBoundingBox(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ);
			}
			else
			{
				boundingBox = new StructureBoundingBox(Math.min(boundingBox.minX, box.minX), Math.min(boundingBox.minY, box.minY), Math.min(boundingBox.minZ, box.minZ), Math.max(boundingBox.maxX, box.maxX), Math.max(boundingBox.maxY, box.maxY), Math.max(boundingBox.maxZ, box.maxZ));
			}
		}
	}

	/**
	 * The pieces stay at the height they were laid out at.
	 */
	public void placeDecorations(World world, Random random, int margin)
	{
	}

	/**
	 * Builds the parts of the pieces that lie in box; a piece that fails is dropped.
	 */
	public void generateStructure(World world, Random random, StructureBoundingBox box)
	{
		Iterator iterator = pieces.iterator();
		while (iterator.hasNext())
		{
			StructurePiece piece = (StructurePiece) iterator.next();
			if (piece.getBoundingBox().intersects(box) && !piece.generate(world, random, box))
			{
				iterator.remove();
			}
		}
	}

	public boolean isValid()
	{
		return true;
	}
}
