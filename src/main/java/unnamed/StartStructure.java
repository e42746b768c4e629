package unnamed;

import java.util.Random;

public class StartStructure extends StructureStart {
    public StartStructure(World world, Random random,  int chunkX, int chunkZ) {
        // Chunk to block coordinates plus 2. For example, chunkX 3 gives 50.
        BranchPiece start = new BranchPiece(0, random, (chunkX << 4) + 2, (chunkZ << 4) + 2);
        // Added before addComponents so the list it receives already holds the start.
        pieces.add(start);
        start.addComponents(start, pieces, random);
        finalizePieces();
        placeDecorations(world, random, 10);
    }
}
