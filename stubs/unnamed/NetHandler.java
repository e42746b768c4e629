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

	public void handleEntityStatus(EntityStatusPacket packet)
	{
	}

	public void handleWindowAction(Packet70GameEvent packet)
	{
	}

	public void handleUpdateProgressbar(PackedPosition packet)
	{
	}

	public void handleUpdateHealth(Packet8UpdateHealth packet)
	{
	}

	public void handleBlockChange(PistonMovingPiece packet)
	{
	}

	public void handleCustomPayload(PayloadPacket packet)
	{
	}

	public void handleClientInfo(SlotPacket packet)
	{
	}

	public void handleTileEditorOpen(PositionPacket packet)
	{
	}

	public void visitByte(ByteTag packet)
	{
	}

	public void visitString(Packet3Chat packet)
	{
	}
}
