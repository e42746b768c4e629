package unnamed;

/**
 * Stand-in for the engine's single-player server.
 */
public class IntegratedServerType
{
	public WorldServer worldServerForDimension(int dimension)
	{
		return null;
	}
}
