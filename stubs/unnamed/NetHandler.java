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

	public void handleEntityStatus(PacketType packet)
	{
	}

	public void handleWindowAction(PacketType packet)
	{
	}

	public void handleUpdateProgressbar(PacketType packet)
	{
	}

	public void handleUpdateHealth(PacketType packet)
	{
	}

	public void handleBlockChange(PacketType packet)
	{
	}

	public void handleCustomPayload(PacketType packet)
	{
	}

	public void handleClientInfo(PacketType packet)
	{
	}

	public void handleTileEditorOpen(PacketType packet)
	{
	}

	public void visitByte(PacketType packet)
	{
	}

	public void visitString(PacketType packet)
	{
	}
}
