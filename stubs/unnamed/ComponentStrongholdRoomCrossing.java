package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's stronghold room with crossing ways; the stand-in stronghold has none, so the piece
 * table never gets one.
 */
public abstract class ComponentStrongholdRoomCrossing extends ComponentStronghold
{
	public ComponentStrongholdRoomCrossing(int type)
	{
		super(type);
	}

	public static ComponentStrongholdRoomCrossing createPiece(List list, Random random, int x, int y, int z, int facing, int type)
	{
		return null;
	}
}
