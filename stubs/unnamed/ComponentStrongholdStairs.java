package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's stronghold spiral stairs; the stand-in stronghold has none, so the piece
 * table never gets one.
 */
public abstract class ComponentStrongholdStairs extends ComponentStronghold
{
	public ComponentStrongholdStairs(int type)
	{
		super(type);
	}

	public static ComponentStrongholdStairs createPiece(List list, Random random, int x, int y, int z, int facing, int type)
	{
		return null;
	}
}
