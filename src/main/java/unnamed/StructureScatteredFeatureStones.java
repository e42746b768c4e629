package unnamed;

import java.util.Random;

class StructureScatteredFeatureStones extends StructurePieceBlockSelector
{
  public StructureScatteredFeatureStones()
  {
  }

  /**
   * Only the random source is used. nextFloat is in [0,1), so the first value is stored about 40%
   * of the time and the second otherwise.
   */
  public void select(Random random, int x, int y, int z, boolean edge)
  {
    if (random.nextFloat() < 0.4F)
    {
      super.blockId = Block.cobblestone.blockID;
    }
    else
    {
      super.blockId = Block.cobblestoneMossy.blockID;
    }
  }

  // Accessor constructor used by the enclosing class; the argument is ignored.
  StructureScatteredFeatureStones(ComponentScatteredFeaturePieces2 outer)
  {
    this();
  }
}
