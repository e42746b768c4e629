package unnamed;

/**
 * Stand-in for the engine's base of village road pieces; roads are not counted when a village
 * checks whether it has enough buildings.
 */
public abstract class ComponentVillageRoadPiece extends ComponentVillage
{
	public ComponentVillageRoadPiece(VillagePiece startPiece, int type)
	{
		super(startPiece, type);
	}
}
