package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's stronghold crossing of corridors; the stand-in stronghold has none, so the piece
 * table never gets one.
 */
public abstract class ComponentStrongholdCrossing extends ComponentStronghold
{
	public ComponentStrongholdCrossing(int type)
	{
		super(type);
	}

	public static ComponentStrongholdCrossing createPiece(List list, Random random, int x, int y, int z, int facing, int type)
	{
		return null;
	}
}
