package unnamed;

/**
 * Stand-in for the engine's first piece of a nether fortress, which the other pieces are handed
 * while they join on their neighbours. Nothing of it is called here.
 */
public abstract class ComponentNetherBridgeStartPiece extends ComponentNetherBridgePiece
{
	public ComponentNetherBridgeStartPiece(int type)
	{
		super(type);
	}
}
