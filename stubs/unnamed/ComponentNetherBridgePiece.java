package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's base of nether fortress pieces: the box check, the chest contents and
 * the next piece joined on ahead or to either side. No piece table is kept here, so no next piece
 * is joined (the fortress generator stand-in lays out no fortress).
 */
public abstract class ComponentNetherBridgePiece extends StructurePiece
{
	/** What a fortress chest is filled from; nothing is listed here. */
	public static final LootEntry[] chestLoot = new LootEntry[0];

	public ComponentNetherBridgePiece(int type)
	{
		super(type);
	}

	public static boolean isAboveGround(StructureBoundingBox box)
	{
		return box != null && box.minY > 10;
	}

	/** The next piece, straight ahead past the piece's far end. */
	public StructurePiece getNextComponentNormal(ComponentNetherBridgeStartPiece start, List list, Random random, int offX, int offY, boolean inside)
	{
		return null;
	}

	/** The next piece, past the side at local x 0. */
	public StructurePiece getNextComponentX(ComponentNetherBridgeStartPiece start, List list, Random random, int offY, int offZ, boolean inside)
	{
		return null;
	}

	/** The next piece, past the side at the piece's far x. */
	public StructurePiece getNextComponentZ(ComponentNetherBridgeStartPiece start, List list, Random random, int offY, int offZ, boolean inside)
	{
		return null;
	}
}
