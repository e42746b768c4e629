package unnamed;

import java.util.Random;

public class BlockFungus extends TRP_585153456379495841435702765461 {
	public BlockFungus(int blockId) {
		super(blockId, TRP_504279707570737564586974465644.Field_7160734576155857856341436772);
		Func_791554934861475468558927667(true);
		Func_35846686141444516451743684157(TRP_68789444976515437541594548717.Field_64506561725970607858074476167);
	}

	public int Func_52725659795777665156716926861(int metadata, Random random, int fortune) {
		return TRP_07914160485274434517944764756.Field_55724894144597475764657686046.Field_0696872446827505163455986278;
	}

	public int Func_60675246795179686074616350545566(Random random) {
		return 4;
	}

	/**
	 * When the world value for this block position is 12 or more, the block is removed. Its
	 * metadata is read before clearing, since it is gone afterwards.
	 */
	public void Func_670550766464454248567775570(TRP_478575556764439455560544763 world, int x, int y, int z, Random random) {
		if (world.Func_6161714574627558847959524953(TRP_615327653473315767601635366.Block, x, y, z) > 11) {
			Func_53625525585594370527843707846(world, x, y, z, world.Func_605865771487975664616847545965(x, y, z), 0);
			world.Func_49745426553785605143675247953(x, y, z);
		}
	}
}
