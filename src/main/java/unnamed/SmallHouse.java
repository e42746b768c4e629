/*
 * Builds a 9-wide, 7-high, 11-deep village house with a fenced yard behind it. createPiece fixes
 * the oriented box and rejects it if it is invalid or overlaps an existing piece. generate first
 * settles the box on the ground, then places every block by local coordinates, passing chunkBox to
 * each placement. The only state shared between generate calls is groundLevel, which makes the
 * ground search and vertical shift happen once per piece.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class SmallHouse extends ComponentVillage {
   /**
    * -1 means the ground has not been found yet. generate keeps the first non-negative result so
    * the box is shifted only once.
    */
   public int groundLevel = -1;

   public SmallHouse(VillagePiece level, int genDepth, Random random, StructureBoundingBox box, int orientation) {
      super(level, genDepth);
      this.rotation = orientation;
      this.boundingBox = box;
   }

   /**
    * The box spans 9 by 7 by 11 from (x, y, z) turned by orientation. The method returns null when
    * the box is invalid or hits any piece in pieces, so callers must check for null before adding
    * it.
    */
   public static SmallHouse createPiece(VillagePiece level, List pieces, Random random, int x, int y, int z, int orientation, int genDepth) {
      StructureBoundingBox box = StructureBoundingBox.orientedBox(x, y, z, 0, 0, 0, 9, 7, 11, orientation);
      return isBoxValid(box) && StructurePiece.findIntersecting(pieces, box) == null ? new SmallHouse(level, genDepth, random, box, orientation) : null;
   }

   public boolean generate(World world, Random random, StructureBoundingBox chunkBox) {
      // The ground search and vertical move run only on the first call that finds ground. Later
      // calls reuse the stored level. The move leaves maxY at groundLevel + 6, so the 7-high box
      // starts at the ground; for example, ground 64 and maxY 66 shift the box up by 4.
      if(this.groundLevel < 0) {
         this.groundLevel = this.findGroundLevel(world, chunkBox);
         // With no ground found, nothing is placed and groundLevel stays negative, so a later call
         // with another chunkBox searches again.
         if(this.groundLevel < 0) {
            return true;
         }

         // shift the piece vertically so it sits on the found ground level
         this.boundingBox.offset(0, this.groundLevel - this.boundingBox.maxY + 7 - 1, 0);
      }

      // Block id 0 first clears the house interior (z 1..4) and the yard space (z 6..10) before
      // any solid blocks go in.
      this.fillWithEdges(world, chunkBox, 1, 1, 1, 7, 4, 4, 0, 0, false);
      this.fillWithEdges(world, chunkBox, 2, 1, 6, 8, 4, 10, 0, 0, false);
      this.fillWithEdges(world, chunkBox, 2, 0, 6, 8, 0, 10, Block.planks.blockID, Block.planks.blockID, false);
      this.placeBlock(world, Block.cobblestone.blockID, 0, 6, 0, 6, chunkBox);
      // Fences run along x=2, x=8 and z=10, which leaves the yard open on the z=6 side, next to
      // the back doorway at x=6, z=5.
      this.fillWithEdges(world, chunkBox, 2, 1, 6, 2, 1, 10, Block.fence.blockID, Block.fence.blockID, false);
      this.fillWithEdges(world, chunkBox, 8, 1, 6, 8, 1, 10, Block.fence.blockID, Block.fence.blockID, false);
      this.fillWithEdges(world, chunkBox, 3, 1, 10, 7, 1, 10, Block.fence.blockID, Block.fence.blockID, false);
      this.fillWithEdges(world, chunkBox, 1, 0, 1, 7, 0, 4, Block.planks.blockID, Block.planks.blockID, false);
      // Side walls at x=0 and x=8 are cobblestone up to y=3. The front and back walls have
      // cobblestone at y 0..1 and planks at y 2..3.
      this.fillWithEdges(world, chunkBox, 0, 0, 0, 0, 3, 5, Block.cobblestone.blockID, Block.cobblestone.blockID, false);
      this.fillWithEdges(world, chunkBox, 8, 0, 0, 8, 3, 5, Block.cobblestone.blockID, Block.cobblestone.blockID, false);
      this.fillWithEdges(world, chunkBox, 1, 0, 0, 7, 1, 0, Block.cobblestone.blockID, Block.cobblestone.blockID, false);
      this.fillWithEdges(world, chunkBox, 1, 0, 5, 7, 1, 5, Block.cobblestone.blockID, Block.cobblestone.blockID, false);
      this.fillWithEdges(world, chunkBox, 1, 2, 0, 7, 3, 0, Block.planks.blockID, Block.planks.blockID, false);
      this.fillWithEdges(world, chunkBox, 1, 2, 5, 7, 3, 5, Block.planks.blockID, Block.planks.blockID, false);
      this.fillWithEdges(world, chunkBox, 0, 4, 1, 8, 4, 1, Block.planks.blockID, Block.planks.blockID, false);
      this.fillWithEdges(world, chunkBox, 0, 4, 4, 8, 4, 4, Block.planks.blockID, Block.planks.blockID, false);
      this.fillWithEdges(world, chunkBox, 0, 5, 2, 8, 5, 3, Block.planks.blockID, Block.planks.blockID, false);
      this.placeBlock(world, Block.planks.blockID, 0, 0, 4, 2, chunkBox);
      this.placeBlock(world, Block.planks.blockID, 0, 0, 4, 3, chunkBox);
      this.placeBlock(world, Block.planks.blockID, 0, 8, 4, 2, chunkBox);
      this.placeBlock(world, Block.planks.blockID, 0, 8, 4, 3, chunkBox);
      int frontFacing = adjustMeta(Block.stairsWoodOak.blockID, 3);
      int backFacing = adjustMeta(Block.stairsWoodOak.blockID, 2);

      // step runs -1..2, so the stairs rise from y=3 to y=6. The front slope covers z -1..2 and
      // the back slope covers z 6..3, so both overhang the walls by one block and meet over z 2..3
      // at y=6, the box top. For example, step=-1 places stairs at (x,3,-1) and (x,3,6).
      for(int step = -1; step <= 2; ++step) {
         for(int x = 0; x <= 8; ++x) {
            this.placeBlock(world, Block.stairsWoodOak.blockID, frontFacing, x, 4 + step, step, chunkBox);
            this.placeBlock(world, Block.stairsWoodOak.blockID, backFacing, x, 4 + step, 5 - step, chunkBox);
         }
      }

      this.placeBlock(world, Block.wood.blockID, 0, 0, 2, 1, chunkBox);
      this.placeBlock(world, Block.wood.blockID, 0, 0, 2, 4, chunkBox);
      this.placeBlock(world, Block.wood.blockID, 0, 8, 2, 1, chunkBox);
      this.placeBlock(world, Block.wood.blockID, 0, 8, 2, 4, chunkBox);
      this.placeBlock(world, Block.glass.blockID, 0, 0, 2, 2, chunkBox);
      this.placeBlock(world, Block.glass.blockID, 0, 0, 2, 3, chunkBox);
      this.placeBlock(world, Block.glass.blockID, 0, 8, 2, 2, chunkBox);
      this.placeBlock(world, Block.glass.blockID, 0, 8, 2, 3, chunkBox);
      this.placeBlock(world, Block.glass.blockID, 0, 2, 2, 5, chunkBox);
      this.placeBlock(world, Block.glass.blockID, 0, 3, 2, 5, chunkBox);
      this.placeBlock(world, Block.glass.blockID, 0, 5, 2, 0, chunkBox);
      this.placeBlock(world, Block.glass.blockID, 0, 6, 2, 5, chunkBox);
      // A fence post capped by a pressure plate, with stairs placed beside it at (2,1,4) and
      // (1,1,3).
      this.placeBlock(world, Block.fence.blockID, 0, 2, 1, 3, chunkBox);
      this.placeBlock(world, Block.pressurePlatePlanks.blockID, 0, 2, 2, 3, chunkBox);
      this.placeBlock(world, Block.planks.blockID, 0, 1, 1, 4, chunkBox);
      this.placeBlock(world, Block.stairsWoodOak.blockID, adjustMeta(Block.stairsWoodOak.blockID, 3), 2, 1, 4, chunkBox);
      this.placeBlock(world, Block.stairsWoodOak.blockID, adjustMeta(Block.stairsWoodOak.blockID, 1), 1, 1, 3, chunkBox);
      // Double stone slabs replace the plank floor at x 5..7, z 1..3, and two more stand at y=1
      // along x=6.
      this.fillWithEdges(world, chunkBox, 5, 0, 1, 7, 0, 3, Block.stoneDoubleSlab.blockID, Block.stoneDoubleSlab.blockID, false);
      this.placeBlock(world, Block.stoneDoubleSlab.blockID, 0, 6, 1, 1, chunkBox);
      this.placeBlock(world, Block.stoneDoubleSlab.blockID, 0, 6, 1, 2, chunkBox);
      // Two air blocks open the front doorway at x=2, z=0 before the door is placed there. A torch
      // goes one block inside it.
      this.placeBlock(world, 0, 0, 2, 1, 0, chunkBox);
      this.placeBlock(world, 0, 0, 2, 2, 0, chunkBox);
      this.placeBlock(world, Block.torchWood.blockID, 0, 2, 3, 1, chunkBox);
      this.placeSpecial(world, chunkBox, random, 2, 1, 0, adjustMeta(Block.doorWood.blockID, 1));
      // The stair goes outside the door only if that spot is empty and the block under it is
      // solid. This keeps the stair from floating or replacing terrain.
      if(getBlockAt(world, 2, 0, -1, chunkBox) == 0 && getBlockAt(world, 2, -1, -1, chunkBox) != 0) {
         this.placeBlock(world, Block.stairsCobblestone.blockID, adjustMeta(Block.stairsCobblestone.blockID, 3), 2, 0, -1, chunkBox);
      }

      // This opens the back doorway at x=6, z=5 in the same way, with a torch inside at z=4.
      this.placeBlock(world, 0, 0, 6, 1, 5, chunkBox);
      this.placeBlock(world, 0, 0, 6, 2, 5, chunkBox);
      this.placeBlock(world, Block.torchWood.blockID, 0, 6, 3, 4, chunkBox);
      this.placeSpecial(world, chunkBox, random, 6, 1, 5, adjustMeta(Block.doorWood.blockID, 1));

      // clear above the roof and fill below the floor
      for(int z = 0; z < 5; ++z) {
         for(int x = 0; x < 9; ++x) {
            this.fillColumnDown(world, x, 7, z, chunkBox);
            this.fillColumnUp(world, Block.cobblestone.blockID, 0, x, -1, z, chunkBox);
         }
      }

      this.placeDecorations(world, chunkBox, 4, 1, 2, 2);
      // It reports success even when chunkBox held none of the piece.
      return true;
   }

   /**
    * Direction 0 gets 4. Every other value, including unexpected ones, gets 0.
    */
   public int getLimit(int direction) {
      return direction == 0?4:0;
   }
}
