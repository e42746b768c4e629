/*
 * Lays a village road and attaches further village pieces to it. findFreeBox picks a
 * collision-free corridor box, 3 wide and a multiple of 7 long. addComponents walks a running
 * offset along both long sides, trying a branch at each stop. After each try the offset moves past
 * any placed branch and then by a random gap. If anything branched, pieces may also be added past
 * the box's edges. generate then rewrites the block just under the surface in each covered column.
 */
package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Corridor piece that scatters branches along both long sides and may add end pieces once at least
 * one branch exists.
 */
public class ComponentVillagePathGen extends ComponentVillageRoadPiece {
  /**
   * The corridor length, set once in the constructor; branch offsets stay below maxSize - 8.
   */
  public int maxSize;

  public ComponentVillagePathGen(VillagePiece world, int componentType, Random random, StructureBoundingBox box, int orientation) {
    super(world, componentType);
    this.rotation = orientation;
    boundingBox = box;
    // The longer horizontal side is the corridor length, so the branch scans work the same for
    // every orientation.
    maxSize = Math.max(box.getXSize(), box.getZSize());
  }

  public void addComponents(StructurePiece world, List list, Random random) {
    int placed = 0;
    int offset = random.nextInt(5);
    // Corridors of length 8 or less get no branches; each pass adds at least 2, so the loop always
    // ends.
    while (offset < maxSize - 8) {
      StructurePiece branch;
      branch = tryBranchA((VillagePiece)world, list, random, 0, offset);
      if (branch != null) {
        // Jump past the placed branch's longer side so the next try starts beyond it.
        offset += Math.max(branch.boundingBox.getXSize(), branch.boundingBox.getZSize());
        placed = 1;
      }
      // With maxSize 26, tries continue while the offset is below 18. A start of 2, a branch 9
      // long and a gap of 4 reach 15, so one more try follows.
      offset += 2 + random.nextInt(5);
    }

    // The second side is scanned separately, with its own random starting offset of 0 to 4.
    offset = random.nextInt(5);
    while (offset < maxSize - 8) {
      StructurePiece branch;
      branch = tryBranchB((VillagePiece)world, list, random, 0, offset);
      if (branch != null) {
        offset += Math.max(branch.boundingBox.getXSize(), branch.boundingBox.getZSize());
        placed = 1;
      }
      offset += 2 + random.nextInt(5);
    }

    // Only if some branch was placed, each end gets a piece with a 2-in-3 chance (nextInt(3) > 0).
    if (placed != 0 && random.nextInt(3) > 0) {
      // This piece always goes one block beyond the box's low X edge for rotations 0 and 2,
      // passing direction 1, or beyond its low Z edge for rotations 1 and 3, passing direction 2.
      switch (rotation) {
        case 0: 
          StructureVillagePieces.placeSide((VillagePiece)world, list, random, boundingBox.minX - 1, boundingBox.minY, boundingBox.maxZ - 2, 1, getType());
          break;
        case 1: 
          StructureVillagePieces.placeSide((VillagePiece)world, list, random, boundingBox.minX, boundingBox.minY, boundingBox.minZ - 1, 2, getType());
          break;
        case 2: 
          StructureVillagePieces.placeSide((VillagePiece)world, list, random, boundingBox.minX - 1, boundingBox.minY, boundingBox.minZ, 1, getType());
          break;
        case 3:
          StructureVillagePieces.placeSide((VillagePiece)world, list, random, boundingBox.maxX - 2, boundingBox.minY, boundingBox.minZ - 1, 2, getType());
          break;
      }
    }

    // A second, independent roll, so both, one or neither of the two extra pieces may appear.
    if (placed != 0 && random.nextInt(3) > 0) {
      // This mirrors the first placement on the high X edge with direction 3, or on the high Z
      // edge with direction 0.
      switch (rotation) {
        case 0: 
          StructureVillagePieces.placeSide((VillagePiece)world, list, random, boundingBox.maxX + 1, boundingBox.minY, boundingBox.maxZ - 2, 3, getType());
          break;
        case 1:
          StructureVillagePieces.placeSide((VillagePiece)world, list, random, boundingBox.minX, boundingBox.minY, boundingBox.maxZ + 1, 0, getType());
          break;
        case 2: 
          StructureVillagePieces.placeSide((VillagePiece)world, list, random, boundingBox.maxX + 1, boundingBox.minY, boundingBox.minZ, 3, getType());
          break;
        case 3:
          StructureVillagePieces.placeSide((VillagePiece)world, list, random, boundingBox.maxX - 2, boundingBox.minY, boundingBox.maxZ + 1, 0, getType());
          break;
      }
    }
  }

  public static StructureBoundingBox findFreeBox(VillagePiece world, List list, Random random, int x, int y, int z, int direction) {
    // Lengths are multiples of 7, shrinking by 7 until one fits without collision; a start of 21
    // tries 21, 14, 7. Returns null if even 7 collides.
    for (int size = 7 * MathHelper.randomBetween(random, 3, 5); size >= 7; size -= 7) {
      StructureBoundingBox box = StructureBoundingBox.orientedBox(x, y, z, 0, 0, 0, 3, 3, size, direction);
      if (StructurePiece.findIntersecting(list, box) != null) {
        continue;
      }
      return box;
    }
    return null;
  }

  public boolean generate(World world, Random random, StructureBoundingBox box) {
    // The block id is worked out once and reused for every column.
    int blockId = getBlockState(Block.gravel.blockID, 0);
    int z;
    for (int x = boundingBox.minX; x <= boundingBox.maxX; x++) {
      for (z = boundingBox.minZ; z <= boundingBox.maxZ; z++) {
        // The fixed Y of 64 means only columns that the box covers at that height are written.
        if (box.contains(x, 64, z)) {
          // Writes one below the height that getTopY reports, so the road follows the terrain
          // column by column instead of the box's own Y.
          world.setBlock(x, world.getTopY(x, z) - 1, z, blockId, 0, 2);
        }
      }
    }
    return true;
  }
}
