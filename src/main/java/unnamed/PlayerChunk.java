/*
 * Tracks which players watch one chunk and batches that chunk's block changes for them.
 * Construction loads the chunk unless a forced debug request finds it unloaded, in which case only
 * its position is queued. Removing the last player credits the elapsed time to the chunk's stats,
 * drops the chunk from the manager's structures, and unloads it if this instance loaded it.
 * markBlockChange buffers up to 64 packed positions until flush turns them into one of three
 * packet kinds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

class PlayerChunk
{
	public final List<ServerPlayer> players;
	public final ChunkCoordIntPair pos;
	/**
	 * Packed local positions; only the first changeCount entries are valid.
	 */
	public short[] changes;
	public int changeCount;
	/**
	 * One bit for each 16-block-high section touched since the last flush.
	 */
	public int changeFlags;
	public long lastUpdateTime;

	final PlayerManager world;
	public boolean loaded = false;

	public PlayerChunk(PlayerManager world, int x, int z)
	{
		this(world, x, z, false);
	}

	public PlayerChunk(PlayerManager world, int x, int z, boolean force)
	{
		this.world = world;
		players = new ArrayList<>();
		changes = new short[64];
		pos = new ChunkCoordIntPair(x, z);
		if(force && Config.isDebug() && !world.getChunkProvider().chunkMap.isChunkLoaded(x, z))
		{
			// Leaves loaded false, so removing the last player will not unload a chunk this
			// instance never loaded.
			world.chunkMapCache.add(pos);
			loaded = false;
		} else
		{
			world.getChunkProvider().chunkMap.loadChunk(x, z);
			loaded = true;
		}
	}

	public void addPlayer(ServerPlayer player)
	{
		if(players.contains(player))
		{
			// Adding the same player twice throws rather than being ignored.
			throw new IllegalStateException((new StringBuilder("Failed to add player. ")).append(player).append(" already is in chunk ").append(pos.x).append(", ").append(pos.z).toString());
		} else
		{
			if(players.isEmpty())
			{
				// The first watcher sets the baseline that updateStats later measures from.
				lastUpdateTime = PlayerManager.getTime(world).getTotalTime();
			}
			players.add(player);
			player.visibleChunks.add(pos);
			return;
		}
	}

	public void removePlayer(ServerPlayer player)
	{
		removePlayer(player, true);
	}

	public void removePlayer(ServerPlayer player, boolean reason)
	{
		if(players.contains(player))
		{
			Chunk chunkStats = PlayerManager.getTime(world).getChunkStats(pos.x, pos.z);
			if(reason) player.connection.send(new Packet51MapChunk(chunkStats, true, 0));
			players.remove(player);
			player.visibleChunks.remove(pos);
			if(Tracker.DEBUG.isEnabled()) Tracker.log(Tracker.LOG_FILE, pos, player);
			if(players.isEmpty())
			{
				// Both chunk coordinates packed into one key
				long l = (long)pos.x + 0x7fffffffL | (long)pos.z + 0x7fffffffL << 32;
				// The watched time is credited before the chunk leaves the cache, chunk set and
				// update set.
				updateStats(chunkStats);
				PlayerManager.getChunkCache(world).remove(l);
				PlayerManager.getChunkSet(world).remove(this);
				if(changeCount > 0) PlayerManager.getUpdateSet(world).remove(this);
				if(loaded) world.getChunkProvider().chunkMap.unloadChunk(pos.x, pos.z);
			}
		}
	}

	public void sendChunk()
	{
		updateStats(PlayerManager.getTime(world).getChunkStats(pos.x, pos.z));
	}

	/**
	 * Adds the time since lastUpdateTime and then moves the baseline, so repeated calls never
	 * count a span twice.
	 */
	public void updateStats(Chunk chunkStats)
	{
		chunkStats.time += PlayerManager.getTime(world).getTotalTime() - lastUpdateTime;
		lastUpdateTime = PlayerManager.getTime(world).getTotalTime();
	}

	public void markBlockChange(int x, int y, int z)
	{
		// The first change since a flush registers this chunk for the next update pass.
		if(changeCount == 0) PlayerManager.getUpdateSet(world).add(this);
		changeFlags |= 1 << (y >> 4);
		// Beyond 64 changes only changeFlags grows; for example, y = 70 sets bit 70 >> 4 = 4.
		if(changeCount < 64)
		{
			// Local x in bits 12-15, local z in bits 8-11, y in the low byte
			short s = (short)((x << 12) | (z << 8) | y);
			// For example, x 3, z 5, y 70 packs to 0x3546; a repeated position is stored once.
			for(int k = 0; k < changeCount; k++) if(changes[k] == s) return;
			changes[changeCount++] = s;
		}
	}

	public void sendToTrackingPlayers(Packet packet)
	{
		for(int i = 0; i < players.size(); i++)
		{
			ServerPlayer player = players.get(i);
			if(!player.visibleChunks.contains(pos)) player.connection.send(packet);
		}

	}

	public void flush()
	{
		if(changeCount != 0)
		{
			// A single change is sent as one block packet plus its block entity, if there is one.
			if(changeCount == 1)
			{
				int i = pos.x * 16 + (changes[0] >> 12 & 0xf);
				int j = changes[0] & 0xff;
				int k = pos.z * 16 + (changes[0] >> 8 & 0xf);
				sendToTrackingPlayers(new PistonMovingPiece(i, j, k, PlayerManager.getTime(world)));
				if(PlayerManager.getTime(world).hasBlockEntity(i, j, k)) sendBlockEntity(PlayerManager.getTime(world).getBlockEntity(i, j, k));
			}
			else if(changeCount == 64)
			{
				// A full buffer resends the flagged sections, then every block entity inside them;
				// bit 4, for example, covers y 64 to 79.
				int l = pos.x * 16;
				int k1 = pos.z * 16;
				sendToTrackingPlayers(new Packet51MapChunk(PlayerManager.getTime(world).getChunkStats(pos.x, pos.z), false, changeFlags));
				for(int i1 = 0; i1 < 16; i1++)
					if((changeFlags & 1 << i1) != 0)
					{
						int j1 = i1 << 4;
						List list = PlayerManager.getTime(world).getTileEntities(l, j1, k1, l + 16, j1 + 16, k1 + 16);
						for(int l1 = 0; l1 < list.size(); l1++) sendBlockEntity((TileEntity)list.get(l1));
					}
			} else
			{
				// Between 2 and 63 changes go out as one multi-block packet.
				sendToTrackingPlayers(new Packet52MultiBlockChange(pos.x, pos.z, changes, changeCount, PlayerManager.getTime(world)));
				for(int j = 0; j < changeCount; j++)
				{
					int i1 = pos.x * 16 + (changes[j] >> 12 & 0xf);
					int l1 = changes[j] & 0xff;
					int i2 = pos.z * 16 + (changes[j] >> 8 & 0xf);
					if(PlayerManager.getTime(world).hasBlockEntity(i1, l1, i2)) sendBlockEntity(PlayerManager.getTime(world).getBlockEntity(i1, l1, i2));
				}
			}
			changeCount = 0;
			changeFlags = 0;
		}
	}

	public void sendBlockEntity(TileEntity entity)
	{
		if(entity != null)
		{
			Packet packet = entity.getUpdatePacket();
			if(packet != null) sendToTrackingPlayers(packet);
		}
	}

	static ChunkCoordIntPair getPos(PlayerChunk playerchunk)
	{
		return playerchunk.pos;
	}

	static List getPlayers(PlayerChunk playerchunk)
	{
		return playerchunk.players;
	}

	/**
	 * Sends each player a map packet that holds this one chunk's current stats.
	 */
	public void sendDestroyed()
	{
		for(int i = 0; i < players.size(); i++)
		{
			ServerPlayer player = players.get(i);
			Chunk chunkStats = PlayerManager.getTime(world).getChunkStats(pos.x, pos.z);
			List list = new ArrayList(1);
			list.add(chunkStats);
			player.connection.send(new Packet56MapChunks(list));
		}
	}
}
