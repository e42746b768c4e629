package unnamed;

/**
 * Stand-in for the engine's detector rail: a sticky rail (it only runs straight or up slopes).
 */
public class BlockRailDetector extends BlockRailBase
{
	public BlockRailDetector(int id)
	{
		super(id, true);
	}
}
