package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the engine's record of which players see which chunks of a server world: a player
 * is given the chunks within its view distance, nearest first, as it joins and walks (and told to
 * drop those it leaves behind); blocks changed in a chunk it has are sent to it once a tick, one
 * by one, or as the changed parts of the chunk where they are many.
 */
public class PlayerManager
{
	public final WorldServer worldServer;
	/** For each player, the keys of the chunks it has or is to be sent. */
	public final Map<ServerPlayer, Set<Long>> playerChunks = new HashMap<ServerPlayer, Set<Long>>();
	/** For each player, the chunk it was last given chunks around. */
	public final Map<ServerPlayer, ChunkCoordIntPair> playerCenters = new HashMap<ServerPlayer, ChunkCoordIntPair>();
	/** The blocks changed since the last update, by the key of their chunk. */
	public final Map<Long, List<int[]>> changedBlocks = new HashMap<Long, List<int[]>>();

	public PlayerManager(WorldServer worldServer)
	{
		this.worldServer = worldServer;
	}

	/** Whether the chunk was sent to the player (not only queued). */
	public boolean isPlayerWatchingChunk(ServerPlayer player, int chunkX, int chunkZ)
	{
		Set<Long> chunks = playerChunks.get(player);
		return chunks != null && chunks.contains(Long.valueOf(ChunkCoordIntPair.toKey(chunkX, chunkZ))) && !player.pendingChunks.contains(new ChunkCoordIntPair(chunkX, chunkZ));
	}

	public void addPlayer(ServerPlayer player)
	{
		playerChunks.put(player, new HashSet<Long>());
		updateMountedMovingPlayer(player);
	}

	/** The player leaves this world: chunks still queued for it are dropped. */
	public void removePlayer(ServerPlayer player)
	{
		playerChunks.remove(player);
		playerCenters.remove(player);
		player.pendingChunks.clear();
	}

	/**
	 * Where the player walked into another chunk: the chunks now in its view distance are queued
	 * for it, nearest first, and those out of it are dropped.
	 */
	public void updateMountedMovingPlayer(ServerPlayer player)
	{
		Set<Long> chunks = playerChunks.get(player);
		int centerX = MathHelper.floorDouble(player.posX) >> 4;
		int centerZ = MathHelper.floorDouble(player.posZ) >> 4;
		ChunkCoordIntPair center = new ChunkCoordIntPair(centerX, centerZ);

		if (chunks == null || center.equals(playerCenters.get(player)))
		{
			return;
		}
		playerCenters.put(player, center);
		int range = player.viewDistance;

		for (Long key : new ArrayList<Long>(chunks))
		{
			int chunkX = (int) key.longValue();
			int chunkZ = (int) (key.longValue() >> 32);

			if (Math.abs(chunkX - centerX) > range || Math.abs(chunkZ - centerZ) > range)
			{
				chunks.remove(key);

				if (!player.pendingChunks.remove(new ChunkCoordIntPair(chunkX, chunkZ)))
				{
					synchronized (Packet51MapChunk.class)
					{
						player.connection.sendPacket(new Packet51MapChunk(worldServer.getChunkFromChunkCoords(chunkX, chunkZ), true, 0));
					}
				}
			}
		}
		List<ChunkCoordinates> added = new ArrayList<ChunkCoordinates>();

		for (int x = centerX - range; x <= centerX + range; ++x)
		{
			for (int z = centerZ - range; z <= centerZ + range; ++z)
			{
				if (chunks.add(Long.valueOf(ChunkCoordIntPair.toKey(x, z))))
				{
					added.add(new ChunkCoordinates(x, 0, z));
				}
			}
		}
		Collections.sort(added, new DistanceComparator(new ChunkCoordinates(centerX, 0, centerZ)));

		for (ChunkCoordinates chunk : added)
		{
			player.pendingChunks.add(new ChunkCoordIntPair(chunk.x, chunk.z));
		}
	}

	public void flagChunkForUpdate(int x, int y, int z)
	{
		Long key = Long.valueOf(ChunkCoordIntPair.toKey(x >> 4, z >> 4));
		List<int[]> blocks = changedBlocks.get(key);

		if (blocks == null)
		{
			changedBlocks.put(key, blocks = new ArrayList<int[]>());
		}
		blocks.add(new int[] {x, y, z});
	}

	/** The changed blocks, and the data of their block entities, go to each player that has their chunk. */
	public void updatePlayerInstances()
	{
		for (List<int[]> blocks : changedBlocks.values())
		{
			int chunkX = blocks.get(0)[0] >> 4;
			int chunkZ = blocks.get(0)[2] >> 4;

			for (ServerPlayer player : playerChunks.keySet())
			{
				if (isPlayerWatchingChunk(player, chunkX, chunkZ) && blocks.size() >= 64)
				{
					int sections = 0;

					for (int[] block : blocks)
					{
						sections |= 1 << (block[1] >> 4);
					}
					synchronized (Packet51MapChunk.class)
					{
						player.connection.sendPacket(new Packet51MapChunk(worldServer.getChunkFromChunkCoords(chunkX, chunkZ), false, sections));
					}
				}
				else if (isPlayerWatchingChunk(player, chunkX, chunkZ))
				{
					for (int[] block : blocks)
					{
						player.connection.sendPacket(new PistonMovingPiece(block[0], block[1], block[2], worldServer));
					}
				}
				if (isPlayerWatchingChunk(player, chunkX, chunkZ))
				{
					for (int[] block : blocks)
					{
						player.sendChunkUpdate(worldServer.getTileEntity(block[0], block[1], block[2]));
					}
				}
			}
		}
		changedBlocks.clear();
	}
}
