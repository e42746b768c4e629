package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Stand-in for the engine's stronghold turn: the base of the first-commit turn StructureRoomPiece,
 * with its box, facing and doorway kind. The piece table gets no turn from it.
 */
public abstract class ComponentStrongholdLeftTurn extends ComponentStronghold
{
	public final EnumDoor entryDoor;

	public ComponentStrongholdLeftTurn(int type, Random random, StructureBoundingBox boundingBox, int coordBaseMode)
	{
		super(type);
		rotation = coordBaseMode;
		entryDoor = chooseDoorType(random);
		this.boundingBox = boundingBox;
	}

	public static ComponentStrongholdLeftTurn findValidPlacement(List list, Random random, int x, int y, int z, int facing, int type)
	{
		return null;
	}
}
