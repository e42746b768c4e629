package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's first piece of a nether fortress: a crossing (the first-commit
 * CrossPiece) that keeps the fortress's table of pieces, each kind with its weight, its limit (0:
 * none) and whether it may follow itself (SpawnEntry), and the pieces joined on whose own
 * neighbours are still to join. The room with nether stalks (MazePiece) is in both tables: it
 * leads from the bridges into the corridors.
 */
public class ComponentNetherBridgeStartPiece extends CrossPiece
{
	/**
	 * The engine's bridge table also holds a straight bridge of weight 30 that may follow itself,
	 * and an entrance room.
	 */
	public final List bridgeWeights = new ArrayList(Arrays.asList(new SpawnEntry(CrossPiece.class, 10, 4), new SpawnEntry(RoofPiece.class, 10, 4),
		new SpawnEntry(ComponentNetherBridgeStairs.class, 5, 3), new SpawnEntry(MazePiece.class, 5, 2)));
	public final List corridorWeights = new ArrayList(Arrays.asList(new SpawnEntry(NetherBridgeCorridorPiece.class, 25, 0, true),
		new SpawnEntry(VillageHouse.class, 15, 5), new SpawnEntry(ComponentNetherBridgeCorridor.class, 5, 10), new SpawnEntry(SmallRoom.class, 5, 10),
		new SpawnEntry(MazePiece.class, 5, 2)));
	public SpawnEntry lastPlaced;
	public final List pendingChildren = new ArrayList();

	public ComponentNetherBridgeStartPiece(Random random, int x, int z)
	{
		super(random, x, z);
	}
}
