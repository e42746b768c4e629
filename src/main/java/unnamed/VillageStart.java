/*
 * Builds a village layout from a start piece placed 2 blocks into the given chunk, then expands
 * pending pieces in random order until none remain. hasEnoughPieces records whether more than two
 * non-road pieces were produced, and isValid reports it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

class VillageStart extends StructureStart {

   public boolean hasEnoughPieces;


   public VillageStart(World world, Random rand, int chunkX, int chunkZ, int threshold) {
      List rollResult = StructureVillagePieces.getStructureList(rand, threshold);
      // Chunk coordinates shift left by 4 to become block coordinates, so chunk 3 gives block 50.
      VillagePiece startroad = new VillagePiece(world.getBiomeSource(), 0, rand, (chunkX << 4) + 2, (chunkZ << 4) + 2, rollResult, threshold);
      this.pieces.add(startroad);
      startroad.addComponents(startroad, this.pieces, rand);
      List roads = startroad.children;
      List roads1 = startroad.others;

      // Pieces in children are expanded before any in others. Each addComponents call may queue
      // more pieces on the start piece's lists, so the loop runs until both lists are empty.
      while(!roads.isEmpty() || !roads1.isEmpty()) {
         if(roads.isEmpty()) {
            int wasBuilt = rand.nextInt(roads1.size());
            StructurePiece rightPiece = (StructurePiece)roads1.remove(wasBuilt);
            rightPiece.addComponents(startroad, this.pieces, rand);
         } else {
            int wasBuilt1 = rand.nextInt(roads.size());
            StructurePiece leftPiece = (StructurePiece)roads.remove(wasBuilt1);
            leftPiece.addComponents(startroad, this.pieces, rand);
         }
      }

      this.finalizePieces();
      int components = 0;
      Iterator pieceIterator = this.pieces.iterator();

      while(pieceIterator.hasNext()) {
         StructurePiece piece = (StructurePiece)pieceIterator.next();
         if(!(piece instanceof ComponentVillageRoadPiece)) {
            ++components;
         }
      }

      // Road pieces are not counted, so at least three other pieces are needed.
      this.hasEnoughPieces = components > 2;
   }

   public boolean isValid() {
      return this.hasEnoughPieces;
   }
}
