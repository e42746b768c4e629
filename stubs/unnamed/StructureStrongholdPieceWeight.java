package unnamed;

/**
 * Stand-in for the engine's entry of the stronghold piece table: the piece's class, its weight,
 * and how many of it were placed out of how many may be (0: no limit).
 */
public class StructureStrongholdPieceWeight
{
	public Class pieceClass;
	public final int pieceWeight;
	public int instancesSpawned;
	public int instancesLimit;

	public StructureStrongholdPieceWeight(Class pieceClass, int pieceWeight, int instancesLimit)
	{
		this.pieceClass = pieceClass;
		this.pieceWeight = pieceWeight;
		this.instancesLimit = instancesLimit;
	}

	/**
	 * Whether another may be placed at this depth; the depth is not used here.
	 */
	public boolean isValid(int depth)
	{
		return instancesLimit == 0 || instancesSpawned < instancesLimit;
	}

	public boolean canSpawnMoreStructures()
	{
		return instancesLimit == 0 || instancesSpawned < instancesLimit;
	}
}
