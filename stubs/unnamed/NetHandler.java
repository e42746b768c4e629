package unnamed;

/**
 * Stand-in for the engine's packet handler. There is no network game here; packets are ignored.
 */
public class NetHandler
{
	public void handleEntityStatus(Packet38EntityStatus packet)
	{
	}

	public void handleTileEntityData(Packet132TileEntityData packet)
	{
	}
}
