package unnamed;

import java.util.Random;

class TRP_67554624679470504806160411 extends TRP_755651425362444794756245576943
{
  public TRP_67554624679470504806160411()
  {
  }

  /**
   * Only the random source is used. nextFloat is in [0,1), so the first value is stored about 40%
   * of the time and the second otherwise.
   */
  public void Func_594144395265754179530707463(Random par1Random, int par2, int par3, int par4, boolean par5)
  {
    if (par1Random.nextFloat() < 0.4F)
    {
      super.Field_51655534205450786769757486463 = TRP_585153456379495841435702765461.Field_5761647265759447767268654941.Field_735256500736935066665466667067;
    }
    else
    {
      super.Field_51655534205450786769757486463 = TRP_585153456379495841435702765461.Field_546484667626449453715764791.Field_735256500736935066665466667067;
    }
  }

  // Accessor constructor used by the enclosing class; the argument is ignored.
  TRP_67554624679470504806160411(TRP_6541456148253425970444843707649 outer)
  {
    this();
  }
}
