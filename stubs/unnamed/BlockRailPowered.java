package unnamed;

/**
 * Stand-in for the engine's powered rail: a sticky rail (it only runs straight or up slopes).
 */
public class BlockRailPowered extends BlockRailBase
{
	public BlockRailPowered(int id)
	{
		// Never powered here; the engine's rail boosts or stops carts by power.
		super(id, true);
	}
}
