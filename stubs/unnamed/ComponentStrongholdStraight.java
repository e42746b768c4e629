package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's stronghold straight corridor; the stand-in stronghold has none, so the piece
 * table never gets one.
 */
public abstract class ComponentStrongholdStraight extends ComponentStronghold
{
	public ComponentStrongholdStraight(int type)
	{
		super(type);
	}

	public static ComponentStrongholdStraight findValidPlacement(List list, Random random, int x, int y, int z, int facing, int type)
	{
		return null;
	}
}
