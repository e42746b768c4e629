package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's stronghold portal room; the stand-in stronghold has none, so the piece
 * table never gets one.
 */
public abstract class ComponentStrongholdPortalRoom extends ComponentStronghold
{
	public ComponentStrongholdPortalRoom(int type)
	{
		super(type);
	}

	public static ComponentStrongholdPortalRoom createPiece(List list, Random random, int x, int y, int z, int facing, int type)
	{
		return null;
	}
}
