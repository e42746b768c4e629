package unnamed;

/**
 * Stand-in for the engine's packet handler: each packet calls its method here, which ignores it;
 * the client's and the server's handlers act on those they receive.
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

	public void handleTransaction(Packet106Transaction packet)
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

	public void handleLogin(PacketType packet)
	{
	}

	public void handleEntityTeleport(PacketType packet)
	{
	}

	public void handleSetDisplayObjective(PacketType packet)
	{
	}

	public void handleEntityVelocity(PacketType packet)
	{
	}

	public void handleBlockDestroy(PacketType packet)
	{
	}

	public void handleVehicleSpawn(PacketType packet)
	{
	}

	public void handleEntityExpOrb(PacketType packet)
	{
	}

	public void visitBlockEntity(PacketType packet)
	{
	}

	public void visitIntByte(PacketType packet)
	{
	}

	public void visitIntPacket(PacketType packet)
	{
	}

	public void visitSetSlotPacket(PacketType packet)
	{
	}

	public void handleUpdateSign(PacketType packet)
	{
	}

	public void handleXYZPacket(PacketType packet)
	{
	}

	public void handleObjective(PacketType packet)
	{
	}

	public void handleTeam(PacketType packet)
	{
	}

	public void handleSetPosition(PacketType packet)
	{
	}

	public void handleSetObjective(PacketType packet)
	{
	}

	public void handleMapData(PacketType packet)
	{
	}

	public void handleMapChunk(PacketType packet)
	{
	}

	public void handleFlying(PacketType packet)
	{
	}

	public void handleEncryptionResponse(PacketType packet)
	{
	}

	public void handlePing(PacketType packet)
	{
	}

	public void handleNamedSetting(PacketType packet)
	{
	}

	public void handleClientProtocol(Packet2ClientProtocol packet)
	{
	}

	public void handleKickDisconnect(Packet255KickDisconnect packet)
	{
	}

	public void handleClientCommand(Packet205ClientCommand packet)
	{
	}

	public void handleRespawn(Packet9Respawn packet)
	{
	}

	public void handleBlockDig(Packet14BlockDig packet)
	{
	}

	public void handlePlace(Packet15Place packet)
	{
	}

	public void handleAnimation(Packet18Animation packet)
	{
	}

	public void handleEntityAction(Packet19EntityAction packet)
	{
	}

	public void handleBlockItemSwitch(Packet16BlockItemSwitch packet)
	{
	}

	public void handleEnchantItem(Packet108EnchantItem packet)
	{
	}

	public void handleCreativeSetSlot(Packet107CreativeSetSlot packet)
	{
	}

	public void handleExperience(Packet43Experience packet)
	{
	}

	public void handleUseEntity(Packet7UseEntity packet)
	{
	}

	public void handleExplosion(Packet60Explosion packet)
	{
	}

	public void handleServerAuthData(Packet253ServerAuthData packet)
	{
	}

	public void handleSetSlot(Packet103SetSlot packet)
	{
	}

	public void handleWindowItems(Packet104WindowItems packet)
	{
	}

	public void handleOpenWindow(Packet100OpenWindow packet)
	{
	}

	public void handlePlayerAbilities(Packet202PlayerAbilities packet)
	{
	}

	public void handlePlayerInventory(Packet5PlayerInventory packet)
	{
	}

	public void handleDestroyEntity(Packet29DestroyEntity packet)
	{
	}

	public void handleCollect(Packet22Collect packet)
	{
	}

	public void handleAttachEntity(Packet39AttachEntity packet)
	{
	}

	public void handleRelEntityMove(Packet31RelEntityMove packet)
	{
	}

	public void handleEntityLook(Packet32EntityLook packet)
	{
	}

	public void handleRelEntityMoveLook(Packet33RelEntityMoveLook packet)
	{
	}

	public void handleNamedEntitySpawn(Packet20NamedEntitySpawn packet)
	{
	}

	public void handleMobSpawn(Packet24MobSpawn packet)
	{
	}

	public void handleEntityPainting(Packet25EntityPainting packet)
	{
	}

	public void handleEntityMetadata(Packet40EntityMetadata packet)
	{
	}

	public void handleUpdateAttributes(Packet44UpdateAttributes packet)
	{
	}

	public void handleUpdateTime(Packet4UpdateTime packet)
	{
	}

	public void handlePlayerInput(Packet27PlayerInput packet)
	{
	}

	public void handleStatistic(Packet200Statistic packet)
	{
	}

	public void handleEntityEffect(Packet41EntityEffect packet)
	{
	}

	public void handleRemoveEntityEffect(Packet42RemoveEntityEffect packet)
	{
	}

	public void handleAutoComplete(Packet203AutoComplete packet)
	{
	}

	/**
	 * Whether this handler is the server's side of a connection; the base is not.
	 */
	public boolean isServerHandler()
	{
		return false;
	}

	/**
	 * Whether packets should no longer be handled; the base never says so.
	 */
	public boolean isConnectionClosed()
	{
		return false;
	}

	/**
	 * Whether a packet that may be handled on arrival is handled at once rather than queued.
	 */
	public boolean canProcessPacketsAsync()
	{
		return false;
	}

	/**
	 * Told when the connection is lost, with the reason's translation key and its inserts.
	 */
	public void handleErrorMessage(String reason, Object[] reasonArgs)
	{
	}
}
