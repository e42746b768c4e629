package unnamed;

/**
 * Stand-in for the engine's stronghold table entry of the portal room; it behaves as a plain
 * entry here.
 */
public class StructureStrongholdPieceWeight3 extends StructureStrongholdPieceWeight
{
	public StructureStrongholdPieceWeight3(Class pieceClass, int pieceWeight, int instancesLimit)
	{
		super(pieceClass, pieceWeight, instancesLimit);
	}
}
