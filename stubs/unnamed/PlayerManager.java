package unnamed;

/**
 * Stand-in for the engine's record of which players see which chunks of a server world. Here a
 * player sees the chunks within its view distance of the chunk it stands in.
 */
public class PlayerManager
{
	public final WorldServer worldServer;

	public PlayerManager(WorldServer worldServer)
	{
		this.worldServer = worldServer;
	}

	public boolean isPlayerWatchingChunk(ServerPlayer player, int chunkX, int chunkZ)
	{
		int playerChunkX = MathHelper.floorDouble(player.posX) >> 4;
		int playerChunkZ = MathHelper.floorDouble(player.posZ) >> 4;
		return Math.abs(chunkX - playerChunkX) <= player.viewDistance && Math.abs(chunkZ - playerChunkZ) <= player.viewDistance;
	}
}
