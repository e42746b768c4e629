package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's laid-out stronghold: the entrance piece in the start chunk and the
 * pieces the piece table joins on, each extended in turn, picked at random, until none is
 * pending.
 */
public class StructureStrongholdStart extends StructureStart
{
	public StructureStrongholdStart(World world, Random random, int chunkX, int chunkZ)
	{
		PieceTable.reset();
		ComponentStrongholdStairs2 start = new ComponentStrongholdStairs2(0, random, (chunkX << 4) + 2, (chunkZ << 4) + 2);
		pieces.add(start);
		start.addComponents(start, pieces, random);
		List pending = start.pendingChildren;
		while (!pending.isEmpty())
		{
			StructurePiece piece = (StructurePiece) pending.remove(random.nextInt(pending.size()));
			piece.addComponents(start, pieces, random);
		}
		// The engine's start then also sinks the pieces underground; here they stay.
		finalizePieces();
	}
}
